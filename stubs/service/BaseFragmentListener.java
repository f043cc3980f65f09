// Compile-only stand-in for a measurement network response listener (members as the code calls them).
package service;

public interface BaseFragmentListener {
    void onNetworkResponse(String name, int status, java.io.IOException exception, byte[] body, java.util.Map<String, java.util.List<String>> headers);
}
