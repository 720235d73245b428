/*
 * Continuation state for RestoreResultActivity.restoreSessionState: when resumed, it stores the
 * result, sets the sign bit of label, and calls that method again with itself.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestoreGenerateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RestoreResultActivity activity;

    public RestoreGenerateContinuation(RestoreResultActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumed continuation for the method it is passed
        // back to.
        this.label |= Integer.MIN_VALUE;
        return RestoreResultActivity.restoreSessionState(this.activity, this);
    }
}
