/*
 * Turns a three-argument result callback into a call to the activity's handleResult, adding the
 * task id, request id, retry flag and prompt captured when this handler was built.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RetakeGenerateResultHandler implements Function3 {

    public final AIRetakeGenerateActivity activity;
    public final boolean isRetry;
    public final String prompt;
    public final String requestId;
    public final long taskId;

    public RetakeGenerateResultHandler(AIRetakeGenerateActivity aIRetakeGenerateActivity, long j, String str, boolean z, String str2) {
        this.activity = aIRetakeGenerateActivity;
        this.taskId = j;
        this.requestId = str;
        this.isRetry = z;
        this.prompt = str2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AIRetakeResultBean resultBean = (AIRetakeResultBean) p1;
        // The second argument must be a non-null Integer: a null fails on unboxing and any other
        // type fails on the cast.
        int intValue = ((Integer) p2).intValue();
        List list = (List) p3;
        int i = AIRetakeGenerateActivity.REQUEST_CODE;
        // Captured and incoming values are interleaved in this order: bean, taskId, requestId,
        // status int, isRetry, prompt, list.
        activity.handleResult(resultBean, taskId, requestId, intValue, isRetry, prompt, list);
        return Unit.INSTANCE;
    }
}
