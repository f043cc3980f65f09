/*
 * Flow whose collect call c picks its behaviour by kind: kind 0 and any value other than 0 or 1
 * wrap the collector in a t_2 and collect one F5.p_2 source, while kind 1 reads source as an
 * F5.h_2 array and runs it inside a new scope coroutine. Every branch returns the suspension
 * marker unchanged and replaces any other result with kotlin.Unit.INSTANCE. A source of the wrong
 * type for its kind fails with ClassCastException when collected.
 */
package app.flow;

import Y.t_2;

public final class FlowBuilderAdapter implements F5.h_2 {

    public final int kind;
    public final Object source;

    public FlowBuilderAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object c(F5.i collector, j5.d_2 completion) {
        switch (this.kind) {
            case 0: {
                // The t_2 flag is 0 here and 1 in the default branch; that flag is the only
                // difference between the two paths.
                t_2 transform = new t_2(collector, 0);
                Object result = ((F5.p_2) this.source).c(transform, completion);
                // Anything but the suspension marker is reported as kotlin.Unit.INSTANCE, so the source's own
                // result is not passed on.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
            case 1: {
                // Combines all source flows inside a scoped coroutine.
                F5.h_2[] flows = (F5.h_2[]) this.source;
                D0.w_2 lambda = new D0.w_2(flows, 3);
                G5.n_2 flowObject = new G5.n_2(flows, lambda, new L4.I_2(3, null, 1), collector, null);
                // The scope coroutine takes completion both as its continuation and for its
                // coroutine context.
                G5.p_2 scopeCoroutine = new G5.p_2(completion, completion.getContext());
                Object result = e1.f_2.b0(scopeCoroutine, scopeCoroutine, flowObject);
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            }
            default: {
                t_2 transform = new t_2(collector, 1);
                Object result = ((F5.p_2) this.source).c(transform, completion);
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            }
        }
    }
}
