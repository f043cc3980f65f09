/*
 * Resumption record with no owner: invokeSuspend saves the resumed value, sets resultState's sign
 * bit, and calls the static I2.h_2.a with two nulls and itself.
 */
package app.flow;

import java.io.Serializable;
import java.util.Iterator;

public final class IteratorContinuation extends l5.c_2 {
    public Serializable sequence;
    public Iterator iterator;

    public Object result;
    public int resultState;
    public IteratorContinuation(j5.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return I2.h_2.a(null, null, this);
    }
}
