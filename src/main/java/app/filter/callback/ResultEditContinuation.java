/*
 * Continuation object for the suspending ResultEditActivity.resolveSourcePath. On resume it stores
 * the result and sets the top bit of label to mark the resume. It then calls resolveSourcePath
 * again with null arguments and itself, so the call carries on from the state held here.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultEditContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final ResultEditActivity activity;

    public ResultEditContinuation(ResultEditActivity resultEditActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = resultEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int i = ResultEditActivity.DEFAULT_VALUE;
        return this.activity.resolveSourcePath(null, null, this);
    }
}
