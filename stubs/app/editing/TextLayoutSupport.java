// Compile-only stand-in for the AndroidX EmojiCompat editable factory (members as the code calls them).
package app.editing;

public final class TextLayoutSupport extends android.text.Editable.Factory {
    public static TextLayoutSupport instance;
    public static Object lock;
    public static Class changeWatcherClass;
}
