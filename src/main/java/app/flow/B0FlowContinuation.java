/*
 * Resumption object for the owner's b method: invokeSuspend saves the resumed value, flags
 * resultState and calls b again, passing null and this object.
 */
package app.flow;

import Y.b0_2;

public final class B0FlowContinuation extends l5.c_2 {
    public final b0_2 owner;

    public L5.d_2 pendingFlow;
    public Object pending;
    public Object result;

    public int resultState;
    public B0FlowContinuation(b0_2 pipeline, l5.c_2 completion) {
        super(completion);
        this.owner = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
