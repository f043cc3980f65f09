// Compile-only stand-in for a library service delegate (members as the code calls them).
package delegates;

public final class ServiceDelegate {
    public ServiceDelegate(DelegateTarget target) {
    }
}
