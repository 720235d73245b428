package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotoResultConfirmActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link AIPhotoResultConfirmActivity#loadResult}.
 *
 * <p>Stores the result handed to {@link #invokeSuspend}, marks the label as resumed and
 * re-enters {@link AIPhotoResultConfirmActivity#loadResult} to advance the state machine.</p>
 */
public final class AIPhotoResultConfirmContinuation extends ContinuationImpl {

    /** Target activity. */
    public final AIPhotoResultConfirmActivity activity;

    /** Result pushed into this continuation. */
    public Object result;

    /** State machine label; the sign bit marks a resumed call. */
    public int label;

    /**
     * Constructs a new continuation wrapper.
     *
     * @param activity the target AIPhotoResultConfirmActivity
     * @param completion the coroutine continuation to resume into
     */
    public AIPhotoResultConfirmContinuation(AIPhotoResultConfirmActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AIPhotoResultConfirmActivity.loadResult(this.activity, this);
    }
}
