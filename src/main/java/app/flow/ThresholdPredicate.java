/*
 * Suspending predicate bound to one threshold result; each invoke builds a copy through create
 * that keeps the same threshold plus the tested value, then runs it.
 */
package app.flow;

public final class ThresholdPredicate extends l5.i implements kotlin.jvm.functions.Function2 {
    public final FlowResult threshold;

    public Object value;
    public ThresholdPredicate(FlowResult flowResult, j5.d_2 completion) {
        super(2, completion);
        this.threshold = flowResult;
    }

    @Override
    public final j5.d_2 create(Object obj, j5.d_2 completion) {
        ThresholdPredicate thresholdPredicate = new ThresholdPredicate(this.threshold, completion);
        thresholdPredicate.value = obj;
        return thresholdPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ThresholdPredicate) create((FlowResult) obj, (j5.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // True for a value result whose order does not exceed the threshold's.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j5.g_2.A(obj);
        FlowResult flowResult = (FlowResult) this.value;
        // For example with a threshold of order 5, a ValueResult of order 5 gives true, one of
        // order 6 gives false, and an EmptyResult or null gives false whatever its order.
        return (!(flowResult instanceof ValueResult) || ((ValueResult) flowResult).order > this.threshold.order) ? false : true;
    }
}
