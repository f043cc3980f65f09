/*
 * Continuation for the static P_2.d: resuming records the value in result, ORs the sign bit into
 * resultState, and calls P_2.d with owner and itself.
 */
package app.flow;

import Y.P_2;

public final class DFlowContinuation extends l5.c_2 {

    public final P_2 owner;
    public P_2 pendingOwner;
    public L5.d_2 pendingFlow;

    public Object result;

    public int resultState;
    public DFlowContinuation(P_2 processor, l5.c_2 completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return P_2.d(this.owner, this);
    }
}
