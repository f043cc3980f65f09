// Compile-only stand-in for the AndroidX LifecycleOwner under its shrunk name (members as the code calls them).
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}
