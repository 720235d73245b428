/*
 * Saved state for a suspended RetakeViewModel.pollRetakeResult call. owner, key, block, count and
 * index keep their values across suspension. invokeSuspend stores the resumed value, sets the top
 * bit of state and calls pollRetakeResult again with three nulls and this object.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FaceContinuation extends ContinuationImpl {
    public final RetakeViewModel outer;
    public Object result;
    public int state;

    // Locals
    public RetakeViewModel owner;
    public String key;
    public CoroutineScope block;
    public int count;
    public int index;

    public FaceContinuation(RetakeViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return RetakeViewModel.pollRetakeResult(outer, null, null, null, this);
    }
}
