/*
 * Keeps the suspended state of runFaceCheck on the confirm activity: a path, the last result and a
 * label. On resume it stores the incoming result, sets the label's sign bit with Integer.MIN_VALUE
 * and calls runFaceCheck again, passing itself.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmFaceContinuation extends ContinuationImpl {
    public String path;
    public Object result;
    public int label;
    public final AIPhotoResultConfirmActivity activity;
    public ConfirmFaceContinuation(AIPhotoResultConfirmActivity activity, ContinuationImpl completion) { super(completion); this.activity = activity;}

    // Flags the continuation as resumed before re-entering the suspend function.
    @Override
    public final Object invokeSuspend(Object result) { this.result = result; this.label |= Integer.MIN_VALUE; return AIPhotoResultConfirmActivity.runFaceCheck(this.activity, this); }

}
