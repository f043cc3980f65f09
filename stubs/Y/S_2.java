// Compile-only stand-in for an AndroidX DataStore internal (members as the code calls them).
package Y;

public final class S_2 extends app.flow.FlowResult {
    public S_2(int order) {
        super(order);
    }
}
