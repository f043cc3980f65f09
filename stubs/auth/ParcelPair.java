// Compile-only stand-in for a play-services auth parcelable pair (members as the code calls them).
package auth;

public final class ParcelPair {
    public ParcelPair(java.util.ArrayList first, java.util.ArrayList second) {
    }
}
