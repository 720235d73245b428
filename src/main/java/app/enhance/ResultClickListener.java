/*
 * Handles four buttons on the enhance result screen, and kind picks the action: 0 like, 1 dislike,
 * 2 back, anything else cancel. Like and dislike record a FeedbackState for the current image path
 * in the activity's feedbackStates map, start EnhanceFeedbackCoroutine in mode 0 or 1, and then
 * show the state on the result image. Cancel stops or detaches the running enhance job and sets
 * cancelled, which makes ResultCallback ignore a reply that arrives later.
 */
package app.enhance;

import android.view.View;


import background.BackgroundTask;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionManager;

import kotlinx.coroutines.BuildersKt;
import app.databinding.EnhanceActivityBinding;
import app.media.view.FeedbackState;
import kotlin.text.StringsKt;
import app.viewmodel.EnhanceViewModel;

import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultClickListener implements View.OnClickListener {
    public final EnhanceResultActivity activity;
    /**
     * Chooses the handler in onClick; any value above 2 means cancel.
     */
    public final int kind;

    public ResultClickListener(EnhanceResultActivity enhanceResultActivity, int kind) {
        this.kind = kind;
        this.activity = enhanceResultActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onLikeClick(this.activity, view);
                break;
            case 1:
                onDislikeClick(this.activity, view);
                break;
            case 2:
                onBackClick(this.activity, view);
                break;
            default:
                onCancelClick(this.activity, view);
                break;
        }
    }

    private static final void onLikeClick(EnhanceResultActivity activity, View view) {
        String path = activity.getCurrentImagePath();
        // Without a current image path the click does nothing.
        if (path != null) {
            Map map = activity.feedbackStates;
            FeedbackState feedbackState = FeedbackState.LIKED;
            // The stored state is what ResultRetryAction reads when this path loads again; it then
            // shows that state instead of launching its SuspendTask.
            map.put(path, feedbackState);
            android.support.v4.media.session.o02z.t(null, "result_good_click");
            android.support.v4.media.session.o02z.t(null, "result_like_click");
            android.support.v4.media.session.o02z.t(null, "hd_result_like_click");
            com.bumptech.glide.o06f.p088(activity, "Enhance");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnhanceFeedbackCoroutine(0, activity, path, null));
            ((EnhanceActivityBinding) activity.getBinding()).resultImage.setFeedbackState(feedbackState);
        }
    }

    private static final void onDislikeClick(EnhanceResultActivity activity, View view) {
        String path = activity.getCurrentImagePath();
        // Same flow as like, but it records DISLIKED, passes mode 1 to the coroutine and makes no
        // o06f.p088 call.
        if (path != null) {
            Map map = activity.feedbackStates;
            FeedbackState feedbackState = FeedbackState.DISLIKED;
            map.put(path, feedbackState);
            android.support.v4.media.session.o02z.t(null, "result_bad_click");
            android.support.v4.media.session.o02z.t(null, "result_dislike_click");
            android.support.v4.media.session.o02z.t(null, "hd_result_unlike_click");
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnhanceFeedbackCoroutine(1, activity, path, null));
            ((EnhanceActivityBinding) activity.getBinding()).resultImage.setFeedbackState(feedbackState);
        }
    }

    private static final void onBackClick(EnhanceResultActivity activity, View view) {
        // Goes through the back dispatcher so any registered back callbacks run, rather than
        // finishing directly.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

    private static final void onCancelClick(EnhanceResultActivity activity, View view) {
        String pendingTaskId = activity.pendingTaskId;
        // Either keep the pending task running in the background or cancel it.
        if (((EnhanceActivityBinding) activity.getBinding()).loadingOverlay.isQueueing() && !StringsKt.isBlank(pendingTaskId)) {
            // Queued branch: BackgroundTask gets the pending task id with mode 3, and the session
            // state for taskId is cleared.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask(activity, pendingTaskId, null, 3));
            SecondaryEditSessionHelper.clearTaskState(activity.taskId);
        } else {
            ((EnhanceViewModel) activity.viewModel.getValue()).cancelEnhance();
            SecondaryEditSessionManager.INSTANCE.cancelTask(activity.taskId);
        }
        // Set on both branches; this makes ResultCallback.onEnhanceResult drop any reply that
        // still arrives.
        activity.cancelled = true;
        activity.requesting = false;
        activity.inProgress = false;
        // The pending id is emptied, so a later cancel that finds the overlay still queueing takes
        // the other branch, because the id is then blank.
        activity.pendingTaskId = "";
        activity.hideProcessingView();
        // Actions reappear only when resultLoaded is true.
        activity.setActionsVisible(activity.resultLoaded);
    }
}
