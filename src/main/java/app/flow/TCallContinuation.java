/*
 * Resumption record for a t_2: invokeSuspend saves the value, flags resultState with its top bit
 * and calls the owner's a with null and itself.
 */
package app.flow;

import Y.t_2;

public final class TCallContinuation extends l5.c_2 {
    public final t_2 owner;

    public Object result;
    public int resultState;
    public TCallContinuation(t_2 flowTransform, j5.d_2 completion) {
        super(completion);
        this.owner = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
