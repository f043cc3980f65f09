// Compile-only stand-in for an AndroidX EmojiCompat metadata load callback (members as the code calls them).
package app.emoji;

public interface MetadataLoadCallback {
    void onLoaded(app.emojidata.EmojiMetadataRepo metadataRepo);

    void onFailed(Throwable throwable);
}
