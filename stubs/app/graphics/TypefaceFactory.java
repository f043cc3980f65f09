// Compile-only stand-in for the AndroidX typeface compat factory (members as the code calls them).
package app.graphics;

public final class TypefaceFactory {
    public static TypefaceFactory impl;

    public android.graphics.Typeface createFromFontInfo(android.content.Context context, app.fonts.FetchedFont[] fonts, int style) {
        return null;
    }
}
