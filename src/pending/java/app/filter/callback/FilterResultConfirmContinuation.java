/*
 * Continuation object for FilterResultConfirmActivity.saveResultUrl. On each resume it records the
 * incoming result and ORs the sign bit into state, leaving the lower bits intact. It then calls
 * saveResultUrl again with null for both leading arguments, passing itself so the call continues
 * through this same object.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterResultConfirmContinuation extends ContinuationImpl {
    public final FilterResultConfirmActivity activity;
    public String key;
    public Object result;
    public int state;

    public FilterResultConfirmContinuation(FilterResultConfirmActivity filterResultConfirmActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = filterResultConfirmActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        int i = FilterResultConfirmActivity.DEFAULT_INT;
        return this.activity.saveResultUrl(null, null, this);
    }
}
