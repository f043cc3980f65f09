// Compile-only stand-in for a Firebase Crashlytics metadata store (members as the code calls them).
package app.metadata;

public final class MetadataStore {
    public Writer writer;
    public String sessionId;

    public static final class Writer {
        public void writeKeys(String sessionId, java.util.Map keys, boolean internal) {
        }
    }
}
