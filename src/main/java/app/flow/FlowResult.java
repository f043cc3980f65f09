/*
 * Base for flow results; each carries an integer order fixed once at construction.
 */
package app.flow;

public abstract class FlowResult {
    public final int order;

    public FlowResult(int order) {
        this.order = order;
    }
}
