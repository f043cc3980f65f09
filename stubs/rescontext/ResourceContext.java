// Compile-only stand-in for a resource-name context (members as the code calls them).
package rescontext;

public final class ResourceContext {
    public ResourceContext(android.content.Context context, boolean flag) {
    }
}
