/*
 * Continuation for the owner's a method; resuming stores the value in result, sets resultState's
 * sign bit and calls a with this object.
 */
package app.flow;

import Y.m_2;

public final class ProcessContinuation extends l5.c_2 {

    public final m_2 owner;
    public m_2 pendingOwner;

    public Object result;
    public int resultState;
    public ProcessContinuation(m_2 stage, l5.c_2 completion) {
        super(completion);
        this.owner = stage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
