/*
 * Saved state for a suspended RetakeViewModel.applyRetakeResult call. On resume, invokeSuspend
 * stores the value, sets the top bit of state and calls applyRetakeResult on the owner with null,
 * null, 0, null and this object.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final RetakeViewModel owner;
    public Object result;
    public int state;

    public StepContinuation(RetakeViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return owner.applyRetakeResult(null, null, 0, null, this);
    }
}
