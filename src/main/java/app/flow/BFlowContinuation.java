/*
 * When resumed, stores the value in result, sets the sign bit of resultState and re-enters the
 * static P_2.b with its owner and itself.
 */
package app.flow;

import Y.P_2;

public final class BFlowContinuation extends l5.c_2 {

    public final P_2 owner;

    public L5.d_2 pendingFlow;
    public P_2 pendingOwner;

    public Object result;

    public int resultState;
    public BFlowContinuation(P_2 processor, l5.c_2 completion) {
        super(completion);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return P_2.b(this.owner, this);
    }
}
