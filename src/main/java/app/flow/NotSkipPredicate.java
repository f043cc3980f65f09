/*
 * Suspending predicate over a FlowResult: invoke stores the argument in a fresh instance through
 * create and runs it, yielding true unless the value is an S_2.
 */
package app.flow;

import Y.S_2;

public final class NotSkipPredicate extends l5.i implements kotlin.jvm.functions.Function2 {

    public Object value;

    public NotSkipPredicate(int arity, j5.d_2 completion) {
        super(arity, completion);
    }

    @Override
    public final j5.d_2 create(Object value, j5.d_2 d2) {
        NotSkipPredicate predicate = new NotSkipPredicate(2, d2);
        predicate.value = value;
        return predicate;
    }

    @Override
    public final Object invoke(Object value, Object d2) {
        // An argument that is not a FlowResult fails this cast with ClassCastException before
        // anything runs.
        return ((NotSkipPredicate) create((FlowResult) value, (j5.d_2) d2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j5.g_2.A(obj);
        // A null value gives true, since instanceof is false for null.
        return !(((FlowResult) this.value) instanceof S_2);
    }
}
