// Compile-only stand-in for a Firebase Crashlytics cached settings file (members as the code calls them).
package app.cache;

public final class CacheFile {
    public Object file;
}
