/*
 * The continuation state for the results activity's suspend editImage function. On resume it
 * stores the outcome and re-enters editImage with itself.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotosResultDeleteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AIPhotosResultActivity activity;

    public PhotosResultDeleteContinuation(AIPhotosResultActivity activity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = activity;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells editImage this is a resume, not a fresh call.
        label |= Integer.MIN_VALUE;
        return AIPhotosResultActivity.editImage(activity, this);
    }
}
