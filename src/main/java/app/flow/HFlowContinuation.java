/*
 * Continuation for the owner's h method: on resume it stores the value and calls h with itself;
 * index and pendingOwner are not written here.
 */
package app.flow;

import Y.P_2;

public final class HFlowContinuation extends l5.c_2 {

    public final P_2 owner;
    public P_2 pendingOwner;

    public int index;
    public Object result;
    public int resultState;

    public HFlowContinuation(P_2 owner, l5.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.h(this);
    }
}
