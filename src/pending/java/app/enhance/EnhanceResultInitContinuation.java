/*
 * Continuation frame for EnhanceResultActivity.processResult. On resume it stores the incoming
 * result, flags the label and calls processResult again with the activity and this frame.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnhanceResultInitContinuation extends ContinuationImpl {
    public final EnhanceResultActivity activity;
    public Object result;
    public int label;

    public EnhanceResultInitContinuation(EnhanceResultActivity enhanceResultActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = enhanceResultActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the label as resumed, following Kotlin's coroutine state-machine
        // convention.
        this.label |= Integer.MIN_VALUE;
        return EnhanceResultActivity.processResult(this.activity, this);
    }
}
