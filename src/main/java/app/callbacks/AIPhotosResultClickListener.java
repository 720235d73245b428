/*
 * Handles a like or dislike tap on a result page and lets each page take one vote. The check on
 * the page's current feedback state comes first, so a second tap, or a tap on the other button
 * after a vote, does nothing. The vote is written into feedbackStates under the current page key
 * before applyFeedback reads it back, so the view shows the new state at once while the launched
 * coroutine runs in the activity's lifecycle scope.
 */
package app.callbacks;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;

import app.animation.ProgressTask;
import app.viewmodel.RefreshBlock;
import app.media.view.FeedbackState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Like (mode 0) and dislike (other modes) click listener for a result page.
 *
 * <p>A vote is only taken while the page has no feedback yet: the click is logged, a
 * background task is launched, the new state is stored and shown on the result view.</p>
 */
public final class AIPhotosResultClickListener implements View.OnClickListener {
    /**
     * 0 picks the like branch; any other value picks dislike.
     */
    public final int mode;
    public final PageState viewModel;
    public final AIPhotosResultActivity activity;
    public final PhotoResultViewHolder feedbackView;

    public AIPhotosResultClickListener(PageState viewModel, AIPhotosResultActivity activity, PhotoResultViewHolder feedbackView, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.activity = activity;
        this.feedbackView = feedbackView;
    }

    @Override
    public void onClick(View p0) {
        switch (this.mode) {
            case 0: {
                PageState viewModel = this.viewModel;
                FeedbackState currentState = viewModel.getFeedbackState();
                // Any state other than NONE means this page already has a vote, so the tap is
                // ignored before any event name is sent or any task starts.
                if (currentState != FeedbackState.NONE) return;
                android.support.v4.media.session.o02z.t(null, "result_good_click");
                android.support.v4.media.session.o02z.t(null, "photo_result_like_click");
                AIPhotosResultActivity activity = this.activity;
                com.bumptech.glide.o06f.p088(activity, "AI Photo");
                // RefreshBlock gets the activity and the page state, and the coroutine is tied to
                // the activity's lifecycle scope, so it is cancelled when that lifecycle is
                // destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshBlock(activity, viewModel, null, 8));
                viewModel.feedbackStates.put(viewModel.getCurrent(), FeedbackState.LIKED);
                activity.applyFeedback(activity, this.feedbackView.resultView, viewModel.getFeedbackState());
                return;
            }
            default: {
                PageState viewModel = this.viewModel;
                FeedbackState currentState = viewModel.getFeedbackState();
                if (currentState != FeedbackState.NONE) return;
                android.support.v4.media.session.o02z.t(null, "result_bad_click");
                android.support.v4.media.session.o02z.t(null, "photo_result_unlike_click");
                AIPhotosResultActivity activity = this.activity;
                // In demo mode no AIPhotosResultAction2 is built, and ProgressTask receives null
                // in its place.
                AIPhotosResultAction2 cancelRequest = activity.fromDemo ? null : new AIPhotosResultAction2(activity, 10);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgressTask(activity, viewModel, cancelRequest, null, 5));
                // This is stored before applyFeedback runs, so getFeedbackState returns DISLIKED
                // for the view update.
                viewModel.feedbackStates.put(viewModel.getCurrent(), FeedbackState.DISLIKED);
                activity.applyFeedback(activity, this.feedbackView.resultView, viewModel.getFeedbackState());
                return;
            }
        }
    }
}
