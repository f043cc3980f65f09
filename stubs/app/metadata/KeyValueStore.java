// Compile-only stand-in for a Firebase Crashlytics key-value store (members as the code calls them).
package app.metadata;

public final class KeyValueStore {
    public java.util.HashMap entries;
}
