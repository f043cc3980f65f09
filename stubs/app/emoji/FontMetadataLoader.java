// Compile-only stand-in for an AndroidX EmojiCompat font metadata loader (members as the code calls them).
package app.emoji;

public final class FontMetadataLoader {
    public Object lock;
    public MetadataLoadCallback loadCallback;
    public android.content.Context context;

    public app.fonts.FetchedFont fetchFont() {
        return null;
    }

    public void cleanUp() {
    }
}
