/*
 * Continuation object for the suspending ResultEditActivity.restoreSession. On resume it stores
 * the result and sets the top bit of label to mark the resume. It then calls restoreSession again
 * with the activity and itself, so the call carries on from this state.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEditLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResultEditActivity activity;

    public ResultEditLoadContinuation(ResultEditActivity resultEditActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = resultEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResultEditActivity.restoreSession(this.activity, this);
    }
}
