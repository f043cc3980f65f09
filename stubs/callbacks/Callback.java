// Compile-only stand-in for the AndroidX ActivityResultCallback (members as the code calls them).
package callbacks;

public interface Callback {
    void onResult(Object result);
}
