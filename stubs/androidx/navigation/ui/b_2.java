// Compile-only stand-in for the AndroidX NavigationUI destination-match helper (members as the code calls them).
package androidx.navigation.ui;

public final class b_2 {
    public static boolean a(int destinationId, navigation.Destination destination) {
        return false;
    }
}
