// Compile-only stand-in for the Kotlin string concat helper (members as the code calls them; the same thing as app.text.StringUtils).
package text;

public final class StringUtil extends app.text.StringUtils {
}
