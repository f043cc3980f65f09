// Compile-only stand-in for a measurement network client (members as the code calls them).
package service;

public final class NetworkClient {
    public void handleResponse(String name, int status, java.io.IOException exception, byte[] body, java.util.Map headers) {
    }
}
