/*
 * Suspending two-argument block whose invoke builds a fresh instance through create for every call
 * and runs it at once with kotlin.Unit.INSTANCE as input.
 */
package app.flow;

/**
 * Collector block that drops every value and always returns kotlin.Unit.INSTANCE.
 */
public final class CollectLambda extends l5.i implements kotlin.jvm.functions.Function2 {

    public CollectLambda(int arity, j5.d_2 completion) {
        super(arity, completion);
    }
    @Override
    public final j5.d_2 create(Object obj, j5.d_2 completion) {
        return new CollectLambda(2, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to F5.i and then dropped, since create ignores it; an
        // argument of another type fails here with ClassCastException.
        return ((CollectLambda) create((F5.i) obj, (j5.d_2) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        j5.g_2.A(obj);
        return kotlin.Unit.INSTANCE;
    }
}
