/*
 * Continuation for FilterResultActivity.resolveImagePath; resuming it stores the result and calls
 * resolveImagePath again with nulls for its first three arguments and this object last.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class FilterResultSubmitContinuation extends ContinuationImpl {

    public final FilterResultActivity activity;

    public Function0 callback;

    public FilterResultSubmitContinuation(FilterResultActivity filterResultActivity, ContinuationImpl continuationBase) {

        super(continuationBase);
        this.activity = filterResultActivity;
    }

    public String requestId;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit of label is set; the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        int i = FilterResultActivity.EMPTY_INT;
        return this.activity.resolveImagePath(null, null, null, this);
    }
}
