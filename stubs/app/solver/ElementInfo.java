// Compile-only stand-in for a library element info (members as the code calls them).
package app.solver;

public final class ElementInfo {
}
