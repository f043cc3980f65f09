/*
 * Resumption record for the static P_2.c; invokeSuspend stores the value, sets resultState's top
 * bit, then calls P_2.c with the owner, null and itself.
 */
package app.flow;

import Y.P_2;

public final class CFlowContinuation2 extends l5.c_2 {
    public final P_2 owner;
    public P_2 pendingOwner;
    public C5.u_2 pendingFlow;

    public Object pending;

    public Object result;

    public int resultState;
    public CFlowContinuation2(P_2 processor, l5.c_2 completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return P_2.c(this.owner, null, this);
    }
}
