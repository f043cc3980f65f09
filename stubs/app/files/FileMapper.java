// Compile-only stand-in for the AndroidX font file mapper (members as the code calls them).
package app.files;

public final class FileMapper {
    public static java.nio.MappedByteBuffer mapFile(android.content.Context context, android.net.Uri uri) {
        return null;
    }
}
