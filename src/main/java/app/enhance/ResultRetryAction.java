/*
 * Wraps three no-argument actions on EnhanceResultActivity, each bound to a string key given at
 * construction. Kind 0 finishes showing a loaded result image: it restores saved feedback for that
 * key, or starts a SuspendTask when none is saved. Kinds 1 and 2 both call createAnimation with
 * the key; ResultImageCallback builds them as the retry for a blank request id and for a failed
 * code.
 */
package app.enhance;


import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;

import kotlinx.coroutines.BuildersKt;
import app.databinding.EnhanceActivityBinding;
import app.media.view.FeedbackState;
import app.tasks3.SuspendTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultRetryAction implements Function0 {
    public final EnhanceResultActivity activity;
    public final int kind;
    public final String key;

    public ResultRetryAction(EnhanceResultActivity enhanceResultActivity, String str, int kind) {
        this.kind = kind;
        this.activity = enhanceResultActivity;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return onImageLoaded(this.activity, this.key);
            case 1:
                return retryAnimation(this.activity, this.key);
            default:
                return retryAnimationAfterError(this.activity, this.key);
        }
    }

    private static final Unit onImageLoaded(EnhanceResultActivity activity, String key) {
        // Reverses what ResultUiAction kinds 7 and 8 set while an image loads or after a failed
        // load.
        activity.resultLoaded = true;
        activity.setPlaceholderVisible(false);
        ((EnhanceActivityBinding) activity.getBinding()).resultImage.setFeedbackVisible(true);
        LinkedHashMap map = activity.feedbackStates;
        FeedbackState feedbackState = (FeedbackState) map.get(key);
        // A like or dislike stored by ResultClickListener is shown as is, and no request is
        // started.
        if (feedbackState != null) {
            ((EnhanceActivityBinding) activity.getBinding()).resultImage.setFeedbackState(feedbackState);
        } else {
            ((EnhanceActivityBinding) activity.getBinding()).resultImage.setFeedbackState(FeedbackState.NONE);
            // The request id comes from requestIds for this key, else from the stack's top id,
            // which may itself be null when passed on.
            String str = (String) activity.requestIds.get(key);
            if (str == null) {
                str = ((EnhanceActivityBinding) activity.getBinding()).stackController.getTopRequestId();
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(str, key, activity, null, 3));
        }
        // Actions become visible on both branches.
        activity.setActionsVisible(true);
        return Unit.INSTANCE;
    }

    private static final Unit retryAnimation(EnhanceResultActivity activity, String key) {
        activity.createAnimation(key);
        return Unit.INSTANCE;
    }

    private static final Unit retryAnimationAfterError(EnhanceResultActivity activity, String key) {
        activity.createAnimation(key);
        return Unit.INSTANCE;
    }
}
