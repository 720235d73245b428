package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper$TaskState;

import app.retouch.RetouchRootState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ResultRemoveActivity.startRemoveObjectTask. The fields keep its locals
 * across suspension.
 */
public final class ResultTaskContinuation2 extends ContinuationImpl {
    public String requestId;
    public ResultRemoveActivity currentActivity;
    public RetouchRootState session;
    public SecondaryEditSessionHelper$TaskState taskState;
    public Object result2;
    public int labelState;
    public int stage;
    public final ResultRemoveActivity activity2;

    public ResultTaskContinuation2(ResultRemoveActivity resultRemoveActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity2 = resultRemoveActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        // The result lands in result2 and the sign bit of labelState is set. The call passes null
        // and this object.
        this.labelState |= Integer.MIN_VALUE;
        return ResultRemoveActivity.startRemoveObjectTask(activity2, null, this);
    }
}
