// Compile-only stand-in for Lottie's network cache file extension (members as the code calls them).
package app.analytics;

public enum CacheFileType {
    JSON,
    ZIP,
    GZIP;

    public String extension;
}
