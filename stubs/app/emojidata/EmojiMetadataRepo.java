// Compile-only stand-in for an AndroidX EmojiCompat metadata repo (members as the code calls them).
package app.emojidata;

public final class EmojiMetadataRepo {
    public EmojiMetadataRepo(android.graphics.Typeface typeface, Object metadata) {
    }
}
