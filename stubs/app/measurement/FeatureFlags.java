// Compile-only stand-in for the measurement feature flags (members as the code calls them).
package app.measurement;

public final class FeatureFlags {
    public static FeatureFlags SGTM_UPLOAD;
    public static FeatureFlags SGTM_UPLOAD_MIN_LATENCY;
    public static FeatureFlags TRIGGER_URI_MAX_AGE;
    public static FeatureFlags UPLOAD_DELAY;

    public Object get(Object key) {
        return null;
    }
}
