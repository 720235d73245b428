/*
 * Continuation frame for VideoResultActivity.loadOriginalPaths that keeps the resume value and
 * state, plus items and cachedResult fields this class never writes itself.
 */
package app.video.callback;

import com.ai.avatar.face.portrait.app.ui.activity.video.VideoResultActivity;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultLoadContinuation extends ContinuationImpl {
    public final VideoResultActivity activity;
    public List items;
    public Object result;
    public int label;
    public Object cachedResult;

    public ResultLoadContinuation(VideoResultActivity activity, ContinuationImpl resultContinuation) {
        super(resultContinuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadOriginalPaths with a null second argument and this frame as its
        // continuation.
        return VideoResultActivity.loadOriginalPaths(this.activity, null, this);
    }
}
