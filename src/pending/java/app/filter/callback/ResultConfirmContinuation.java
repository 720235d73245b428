/*
 * Continuation object for the suspending FilterResultConfirmActivity.navigateToGenerate. On resume
 * it stores the result and sets the top bit of label to mark the resume. It then calls
 * navigateToGenerate again with null paths and itself, so the call carries on from the state held
 * here.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultConfirmActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultConfirmContinuation extends ContinuationImpl {
    public String inputPath;
    public String outputPath;
    public Object result;
    public int label;
    public final FilterResultConfirmActivity activity;

    public ResultConfirmContinuation(FilterResultConfirmActivity filterResultConfirmActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = filterResultConfirmActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FilterResultConfirmActivity.navigateToGenerate(this.activity, null, null, this);
    }
}
