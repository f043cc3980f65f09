// Compile-only stand-in for the AndroidX Lifecycle.Event (members as the code calls them).
package androidx.lifecycle;

public enum l_2 {
    ON_PAUSE,
    ON_STOP
}
