// Compile-only stand-in for a Firebase JSON value writer (members as the code calls them).
package json;

public final class JsonObjectWriter {
    public android.util.JsonWriter jsonWriter;

    public JsonObjectWriter(java.io.Writer writer, java.util.Map objectEncoders, java.util.Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
    }

    public JsonObjectWriter add(Object value) {
        return null;
    }

    public void close() {
    }
}
