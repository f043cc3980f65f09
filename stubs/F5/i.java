// Compile-only stand-in for a kotlinx.coroutines FlowCollector (members as the code calls them).
package F5;

public interface i {
}
