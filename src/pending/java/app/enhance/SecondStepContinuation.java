/*
 * Keeps the suspended state of the activity's static helper u for coroutine resumption. result
 * receives the resumed value, label records where u stopped, and each invokeSuspend call passes
 * this object back into u.
 */
package app.enhance;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EnhanceResultActivity activity;

    public SecondStepContinuation(EnhanceResultActivity enhanceResultActivity, ContinuationImpl continuation) {
        // The given continuation is stored as the completion that receives u's final result.
        super(continuation);
        this.activity = enhanceResultActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return EnhanceResultActivity.u(this.activity, this);
    }
}
