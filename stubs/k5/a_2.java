// Compile-only stand-in for the Kotlin coroutine suspension marker (members as the code calls them).
package k5;

public enum a_2 {
    COROUTINE_SUSPENDED
}
