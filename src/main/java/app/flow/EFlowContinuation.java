/*
 * Resumption record for the static P_2.e; invokeSuspend keeps the resumed value, marks resultState
 * with the sign bit, then calls P_2.e with the owner, false and itself.
 */
package app.flow;

import Y.P_2;

public final class EFlowContinuation extends l5.c_2 {
    public final P_2 owner;

    public P_2 pendingOwner;
    public FlowResult pendingResult;

    public boolean flag;
    public Object result;

    public int resultState;
    public EFlowContinuation(P_2 processor, j5.d_2 completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return P_2.e(this.owner, false, this);
    }
}
