/*
 * Continuation for FilterResultActivity.restoreSession; resuming it stores the result and calls
 * restoreSession again with this object.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterResultLoadContinuation extends ContinuationImpl {

    public final FilterResultActivity activity;

    public FilterResultLoadContinuation(FilterResultActivity filterResultActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = filterResultActivity;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes; its other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return FilterResultActivity.restoreSession(this.activity, this);
    }
}
