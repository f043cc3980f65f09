// Compile-only stand-in for a Kotlin coroutine Continuation (members as the code calls them).
package j5;

public interface d_2 {
    j5.i getContext();
}
