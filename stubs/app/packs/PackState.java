// Compile-only stand-in for a Play Asset Delivery pack state (members as the code calls them).
package app.packs;

public final class PackState {
    public String packName;
    public int status;
    public java.util.List chunks;

    public PackState(String packName, long packVersion, int status, long totalBytes, java.util.List chunks, String versionTag) {
    }
}
