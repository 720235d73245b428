/*
 * Continuation frame for VideoResultActivity.resolveVideoPath; besides result and label it carries
 * avatar, imagePath and videoPath fields that this class never writes.
 */
package app.video.callback;

import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultSaveContinuation extends ContinuationImpl {
    public final VideoResultActivity activity;
    public Object result;
    public int label;
    public AvatarListChildEntity avatar;
    public String imagePath;
    public String videoPath;

    public ResultSaveContinuation(VideoResultActivity activity, ContinuationImpl resultContinuation) {
        super(resultContinuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Resuming calls resolveVideoPath again with the same activity and this frame, so values
        // kept in the frame's fields are available when it continues.
        return VideoResultActivity.resolveVideoPath(this.activity, this);
    }
}
