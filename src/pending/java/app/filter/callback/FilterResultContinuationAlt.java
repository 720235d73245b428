/*
 * Continuation object for the suspending FilterResultActivity.launchEdit. It holds the resumed
 * value in result and the resume point in label.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterResultContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterResultActivity activity;

    public FilterResultContinuationAlt(FilterResultActivity filterResultActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = filterResultActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so launchEdit reuses this object
        // and continues from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return FilterResultActivity.launchEdit(this.activity, this);
    }
}
