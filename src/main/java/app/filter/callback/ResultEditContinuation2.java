/*
 * Continuation object for ResultEditActivity.startEnhance. When it resumes, it stores the result
 * and sets the sign bit of state. It then calls startEnhance again with the same activity and
 * passes itself, so the call carries on with this same object.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEditContinuation2 extends ContinuationImpl {
    public final ResultEditActivity activity;
    /**
     * Set to the value passed on each resume, before startEnhance is re-entered.
     */
    public Object result;
    /**
     * invokeSuspend only ORs the sign bit into this field and leaves the lower bits as they were.
     */
    public int state;

    public ResultEditContinuation2(ResultEditActivity resultEditActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = resultEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        return ResultEditActivity.startEnhance(this.activity, this);
    }
}
