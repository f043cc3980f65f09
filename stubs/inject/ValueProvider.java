// Compile-only stand-in for a Dagger-style provider (members as the code calls them).
package inject;

public interface ValueProvider {
}
