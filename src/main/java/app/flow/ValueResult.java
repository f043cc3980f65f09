/*
 * FlowResult that also holds a payload value and an integer position alongside its order.
 */
package app.flow;

public final class ValueResult extends FlowResult {
    public final Object value;

    public final int position;
    public ValueResult(Object value, int position, int order) {
        super(order);
        this.value = value;
        this.position = position;
    }
}
