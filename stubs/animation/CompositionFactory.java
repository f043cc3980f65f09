// Compile-only stand-in for Lottie's composition factory (members as the code calls them).
package animation;

public final class CompositionFactory {
    public static LoadResult fromJsonStream(java.io.InputStream stream, String cacheKey) {
        return null;
    }

    public static LoadResult fromZipStream(android.content.Context context, java.util.zip.ZipInputStream stream, String cacheKey) {
        return null;
    }
}
