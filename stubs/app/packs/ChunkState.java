// Compile-only stand-in for a Play Asset Delivery chunk state (members as the code calls them).
package app.packs;

public final class ChunkState {
    public String id;
    public java.util.List slices;

    public ChunkState(String id, String hash, long uncompressedSize, java.util.List slices, int compressionFormat, int patchFormat) {
    }
}
