// Compile-only stand-in for a library stream task (members as the code calls them).
package app.stream;

public final class StreamTasks {
    public static void handle(java.io.ByteArrayInputStream stream) {
    }
}
