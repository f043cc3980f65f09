/*
 * Continuation for the owner's b method; invokeSuspend saves the resumed value and sets the sign
 * bit of resultState before calling b with itself.
 */
package app.flow;

import Y.W_2;

public final class BoolFlowContinuation extends l5.c_2 {
    public final W_2 owner;

    public L5.a_2 pendingFlow;
    public W_2 pendingOwner;

    public Object result;

    public int resultState;
    public BoolFlowContinuation(W_2 collector, l5.c_2 completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
