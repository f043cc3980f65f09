// Compile-only stand-in for a library layout (members as the code calls them).
package R2;

public final class H {
}
