/*
 * Continuation state for RestoreResultActivity.applyFilterResult: when resumed, it keeps the
 * result, sets label's sign bit, and calls that method again with itself; tag is kept for use
 * between steps.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreResultContinuation extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final RestoreResultActivity activity;

    public RestoreResultContinuation(RestoreResultActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumed continuation for the method it is passed
        // back to.
        this.label |= Integer.MIN_VALUE;
        return RestoreResultActivity.applyFilterResult(this.activity, this);
    }
}
