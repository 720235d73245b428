/*
 * Saved state for a suspended FutureBabyViewModel.postResult call. On resume, invokeSuspend stores
 * the value, sets the top bit of label and calls postResult again with null, null, 0 and this
 * object.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreatingContinuation extends ContinuationImpl {
    public final FutureBabyViewModel owner;
    public Object result;
    public int label;

    public CreatingContinuation(FutureBabyViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FutureBabyViewModel.postResult(owner, null, null, 0, this);
    }
}
