/*
 * Continuation for the suspending RemoveObjectViewModel.runMode. invokeSuspend records the resumed
 * value, sets the sign bit of flags, then calls runMode again with null arguments and this
 * continuation.
 */
package app.removeobject.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final RemoveObjectViewModel viewModel;

    public StateContinuation(RemoveObjectViewModel removeObjectViewModel, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.viewModel = removeObjectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return RemoveObjectViewModel.runMode(this.viewModel, null, null, this);
    }
}
