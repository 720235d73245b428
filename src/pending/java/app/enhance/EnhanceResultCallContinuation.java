/*
 * Continuation frame for EnhanceResultActivity.fetchResult. It keeps the resumed result, a saved
 * string and the label across suspension. On resume it re-enters fetchResult with null arguments
 * and itself, so the call picks up from this frame.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnhanceResultCallContinuation extends ContinuationImpl {
    public final EnhanceResultActivity activity;
    public String savedValue;
    public Object result;
    public int label;

    public EnhanceResultCallContinuation(EnhanceResultActivity enhanceResultActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = enhanceResultActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows Kotlin's coroutine convention for marking the next call as
        // a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        int requestCode = EnhanceResultActivity.REQUEST_CODE;
        return this.activity.fetchResult(null, null, this);
    }
}
