/*
 * Result that carries only an order; the shared EMPTY instance uses -1.
 */
package app.flow;

public final class EmptyResult extends FlowResult {
    public static final EmptyResult EMPTY = new EmptyResult(-1);
    public EmptyResult(int order) {
        super(order);
    }
}
