/*
 * Carries a suspended call to runConfirm on the confirm activity, holding its last result and
 * label. invokeSuspend records the result, sets the label's sign bit, calls runConfirm again with
 * this object and returns whatever that call gives back.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AIPhotoResultConfirmActivity activity;
    public ConfirmSuspendContinuation(AIPhotoResultConfirmActivity activity, ContinuationImpl completion) { super(completion); this.activity = activity;}
    // Flags the continuation as resumed before re-entering the suspend function.
    @Override public final Object invokeSuspend(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return AIPhotoResultConfirmActivity.runConfirm(this.activity, this); }
}
