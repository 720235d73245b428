/*
 * Continuation frame for resolvePhotoPath: result holds the value it is resumed with, label its
 * state, and invokeSuspend re-enters resolvePhotoPath with this frame.
 */
package app.video.callback;

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultActivityContinuation extends ContinuationImpl {
    public final VideoResultActivity activity;
    public Object result;
    public int label;

    public ResultActivityContinuation(VideoResultActivity activity, ContinuationImpl resultContinuation) {
        super(resultContinuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Passing this frame back lets resolvePhotoPath read label and result when it continues.
        return this.activity.resolvePhotoPath(this);
    }
}
