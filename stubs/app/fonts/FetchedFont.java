// Compile-only stand-in for an AndroidX fetched font info (members as the code calls them).
package app.fonts;

public final class FetchedFont {
    public int resultCode;
    public android.net.Uri uri;
}
