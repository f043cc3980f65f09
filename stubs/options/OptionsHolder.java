// Compile-only stand-in for FIDO request options (members as the code calls them).
package options;

public final class OptionsHolder {
}
