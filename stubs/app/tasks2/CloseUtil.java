// Compile-only stand-in for the play-services SafeParcelReader (members as the code calls them).
package app.tasks2;

public final class CloseUtil {
    public static int validateHeader(android.os.Parcel parcel) {
        return 0;
    }

    public static java.util.ArrayList createTypedList(android.os.Parcel parcel, int header, android.os.Parcelable.Creator creator) {
        return null;
    }

    public static void skipField(int header, android.os.Parcel parcel) {
    }

    public static void ensureAtEnd(int end, android.os.Parcel parcel) {
    }
}
