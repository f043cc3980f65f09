// Compile-only stand-in for a Firebase Remote Config source (members as the code calls them).
package config;

public final class ConfigSource {
}
