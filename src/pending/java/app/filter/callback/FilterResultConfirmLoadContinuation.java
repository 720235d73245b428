/*
 * Continuation for FilterResultConfirmActivity.restoreSession. invokeSuspend stores the value it
 * was resumed with, flags state, and calls restoreSession again with itself, so that method picks
 * up where it suspended.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterResultConfirmLoadContinuation extends ContinuationImpl {
    public final FilterResultConfirmActivity activity;
    public Object result;
    public int state;

    public FilterResultConfirmLoadContinuation(FilterResultConfirmActivity filterResultConfirmActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = filterResultConfirmActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        // Handing this continuation back is what makes restoreSession continue from its saved
        // point; whatever it returns, including a suspension marker, becomes the return value of
        // invokeSuspend.
        return FilterResultConfirmActivity.restoreSession(this.activity, this);
    }
}
