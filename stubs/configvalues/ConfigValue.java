// Compile-only stand-in for a Firebase Remote Config value (members as the code calls them).
package configvalues;

public final class ConfigValue {
    public ConfigValue(config.ConfigSource source) {
    }
}
