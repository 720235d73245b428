/*
 * Handles clicks for FeedbackActivity, with the action set by the mode fixed at construction. Mode
 * 0 performs a back press through the activity's OnBackPressedDispatcher. Every other mode calls
 * o05v.k with the feedback subject from ProcessingDialog, passing TRUE for mode 1 and FALSE
 * otherwise. invoke ignores its argument and returns Unit.INSTANCE.
 */
package app.callbacks;

import com.ai.avatar.face.portrait.app.ui.activity.FeedbackActivity;

import app.dialog.ProcessingDialog;
import kotlin.Unit;
import functions.ClickFunction;

public final class FeedbackClickListener implements ClickFunction {
    public final int mode;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity, int i) {
        this.mode = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        FeedbackActivity feedbackActivity = this.activity;
        switch (this.mode) {
            case 0:
                feedbackActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                com.bumptech.glide.o05v.k(feedbackActivity, ProcessingDialog.getFeedbackSubject(feedbackActivity), Boolean.TRUE);
                break;
            default:
                com.bumptech.glide.o05v.k(feedbackActivity, ProcessingDialog.getFeedbackSubject(feedbackActivity), Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
