package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.media.view.AspectRatioImageView;
import app.media.view.FeedbackState;

/**
 * Image-load callback for a result page.
 *
 * <p>Three modes, picked by the constructor used:</p>
 * <ul>
 *   <li>0 — mark the page as LOADING; hides the feedback icons if it is the current page</li>
 *   <li>1 — mark SUCCESS and show the stored feedback state</li>
 *   <li>other — mark ERROR and hide the feedback icons</li>
 * </ul>
 * The activity's controls are refreshed only if the page is still the current one.
 */
public final class AIPhotoResultStateAction implements Function0<Object> {

    /** Selects which callback body runs. */
    public final int mode;

    /** Hosting activity. */
    public final AIPhotosResultActivity activity;

    /** State of the page whose image is loading. */
    public final PageState viewModel;

    /** View holder of the result item. */
    public final PhotoResultViewHolder feedbackView;

    /** Position of the page, compared against the activity's current position. */
    public final int requestId;

    /**
     * The mode comes from the order of the parameters. This order builds the LOADING callback,
     * mode 0.
     */
    public AIPhotoResultStateAction(PageState viewModel, int requestId, AIPhotosResultActivity activity, PhotoResultViewHolder feedbackView) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.activity = activity;
        this.feedbackView = feedbackView;
    }

    @Override
    public final Object invoke() {
        PageState viewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                ImageLoadState state = ImageLoadState.LOADING;
                // The page state is updated even when the page is off screen, so it is already
                // correct when the user returns to it.
                viewModel.imageLoadState = state;
                AIPhotosResultActivity activity = this.activity;
                int currentPosition = activity.currentPosition;
                // requestId is the page's position. A mismatch means another page is current now,
                // and refreshing the controls would show this page's state on it.
                if (requestId == currentPosition) {
                    feedbackView.resultView.setFeedbackVisible(false);
                    activity.updateControls(viewModel);
                }
                break;
            }
            case 1: {
                ImageLoadState state = ImageLoadState.SUCCESS;
                viewModel.imageLoadState = state;
                AspectRatioImageView resultView = this.feedbackView.resultView;
                FeedbackState fb = viewModel.getFeedbackState();
                AIPhotosResultActivity activity = this.activity;
                // Feedback is applied whatever the position, because the holder belongs to this
                // page.
                activity.applyFeedback(activity, resultView, fb);
                int currentPosition = activity.currentPosition;
                if (requestId == currentPosition) {
                    activity.updateControls(viewModel);
                }
                break;
            }
            default: {
                ImageLoadState state = ImageLoadState.ERROR;
                viewModel.imageLoadState = state;
                // On error the icons are hidden even for a page that is off screen. LOADING hides
                // them only on the current page.
                this.feedbackView.resultView.setFeedbackVisible(false);
                AIPhotosResultActivity activity = this.activity;
                int currentPosition = activity.currentPosition;
                if (requestId == currentPosition) {
                    activity.updateControls(viewModel);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * This parameter order builds the SUCCESS callback, mode 1.
     */
    public AIPhotoResultStateAction(PageState viewModel, AIPhotosResultActivity activity, PhotoResultViewHolder feedbackView, int requestId) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.activity = activity;
        this.feedbackView = feedbackView;
        this.requestId = requestId;
    }

    /**
     * This parameter order builds the ERROR callback, mode 2.
     */
    public AIPhotoResultStateAction(PageState viewModel, PhotoResultViewHolder feedbackView, int requestId, AIPhotosResultActivity activity) {
        this.mode = 2;
        this.viewModel = viewModel;
        this.feedbackView = feedbackView;
        this.requestId = requestId;
        this.activity = activity;
    }
}
