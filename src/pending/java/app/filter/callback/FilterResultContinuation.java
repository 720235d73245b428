/*
 * Continuation used when FilterResultActivity.loadOriginalAndFaces suspends; resuming it stores
 * the result and re-enters that function with null as its second argument and this object last.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterResultContinuation extends ContinuationImpl {

    public final FilterResultActivity activity;

    public FilterResultContinuation(FilterResultActivity filterResultActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = filterResultActivity;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting the sign bit marks a resume while keeping the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return FilterResultActivity.loadOriginalAndFaces(this.activity, null, this);
    }
}
