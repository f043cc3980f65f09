// Compile-only stand-in for the Kotlin Result failure factory (members as the code calls them).
package outcomes;

public final class ResultFailures {
    public static Object create(Throwable exception) {
        return null;
    }
}
