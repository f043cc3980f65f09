// Compile-only stand-in for a play-services auth parcelable entry (members as the code calls them).
package authinfo;

public final class SecondaryEntry {
    public static android.os.Parcelable.Creator CREATOR;
}
