// Compile-only stand-in for a Firebase JSON encoder config (members as the code calls them).
package json;

public final class JsonEncoderConfig {
    public java.util.Map objectEncoders;
    public java.util.Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
