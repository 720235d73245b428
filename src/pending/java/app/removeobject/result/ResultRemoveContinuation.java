/*
 * Holds the suspended state of syncPendingRequest on a ResultRemoveActivity: the step label, the
 * value it resumes with, and the request id kept across suspension.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultRemoveContinuation extends ContinuationImpl {
    public String requestId;
    public int label;
    public Object result;
    public final ResultRemoveActivity this$0;

    public ResultRemoveContinuation(ResultRemoveActivity resultRemoveActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultRemoveActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resume before syncPendingRequest is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this$0.syncPendingRequest(this);
    }
}
