// Compile-only stand-in for a Play Core request callback (members as the code calls them).
package app.servicev2;

public interface ExceptionCallback {
    void onError(Exception exception);
}
