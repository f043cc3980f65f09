// Compile-only stand-in for a library config (members as the code calls them).
package app.core;

public final class Config {
}
