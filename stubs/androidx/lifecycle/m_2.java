// Compile-only stand-in for the AndroidX Lifecycle.State (members as the code calls them).
package androidx.lifecycle;

public enum m_2 {
    CREATED
}
