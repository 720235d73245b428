/*
 * The continuation state for the results activity's suspend animateImage function. On resume it
 * stores the outcome and re-enters animateImage with itself.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PhotosResultSaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AIPhotosResultActivity activity;

    public PhotosResultSaveContinuation(AIPhotosResultActivity activity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.activity = activity;
    }

    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit tells animateImage this is a resume, not a fresh call.
        label |= Integer.MIN_VALUE;
        return AIPhotosResultActivity.animateImage(activity, this);
    }
}
