/*
 * Continuation state for RestoreResultActivity.requestImageDownload: when resumed, it stores the
 * result, sets label's sign bit, and calls the method again with null arguments and itself;
 * callback and text are kept for use between steps.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class RestoreResultTextContinuation extends ContinuationImpl {
    public Function0 callback;
    public String text;
    public Object result;
    public int label;
    public final RestoreResultActivity activity;

    public RestoreResultTextContinuation(RestoreResultActivity activity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = RestoreResultActivity.defaultCode;
        // The three nulls are passed because the call resumes from this continuation's stored
        // state instead of taking new arguments.
        return this.activity.requestImageDownload(null, null, null, this);
    }
}
