// Compile-only stand-in for a Kotlin CoroutineContext (members as the code calls them).
package j5;

public interface i {
}
