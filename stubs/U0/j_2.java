// Compile-only stand-in for a library delegate (members as the code calls them).
package U0;

public final class j_2 {
}
