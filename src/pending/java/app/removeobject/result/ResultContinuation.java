/*
 * Continuation state for the suspending RemoveObjectViewModel.runProgress. Its fields keep values
 * saved across suspension points. invokeSuspend stores the resumed value in result and sets the
 * sign bit of flags. It then re-enters runProgress with null arguments and this continuation.
 */
package app.removeobject.result;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public RemoveObjectViewModel model;
    public String source;
    public CoroutineScope coroutineScope;
    public int index;
    public int count;
    public Object result;
    public int flags;
    public final RemoveObjectViewModel viewModel;

    public ResultContinuation(RemoveObjectViewModel removeObjectViewModel, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.viewModel = removeObjectViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return RemoveObjectViewModel.runProgress(this.viewModel, null, null, null, this);
    }
}
