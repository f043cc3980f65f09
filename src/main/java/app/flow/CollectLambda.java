package app.flow;

/**
 * Collector block that drops every value and always returns f5.A_2.a.
 */
public final class CollectLambda extends l5.i implements s5.o_2 {

    public CollectLambda(int arity, j5.d_2 completion) {
        super(arity, completion);
    }
    @Override
    public final j5.d_2 create(Object obj, j5.d_2 completion) {
        return new CollectLambda(2, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance, so nothing is shared between collected items.
        return ((CollectLambda) create((F5.i) obj, (j5.d_2) obj2)).invokeSuspend(f5.A_2.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        k5.a_2 suspended = k5.a_2.COROUTINE_SUSPENDED;
        j5.g_2.A(obj);
        return f5.A_2.a;
    }
}
