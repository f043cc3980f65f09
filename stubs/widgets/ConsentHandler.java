// Compile-only stand-in for a library delegate factory (members as the code calls them).
package widgets;

public interface ConsentHandler {
    Object createDelegate();
}
