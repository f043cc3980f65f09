package app.callbacks;

/**
 * callbacks.PremiumPlanCallback under the name RunnableTask and the menu adapter import.
 */
public final class PremiumPlanCallback extends callbacks.PremiumPlanCallback {

    public PremiumPlanCallback(Object host, int kind) {
        super(host, kind);
    }
}
