// Compile-only stand-in for a measurement network response listener (members as the code calls them).
package measurement;

public interface ResponseListener {
    void onDeferredLinkResponse(int status, java.io.IOException exception, byte[] body);
}
