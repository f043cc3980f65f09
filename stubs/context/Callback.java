// Compile-only stand-in for a library callback interface (members as the code calls them).
package context;

public interface Callback {
}
