/*
 * Handles a click on a retouch result's rating button by logging an analytics event and passing
 * the matching feedback type to the activity's submitFeedback.
 */
package app.retouch;

import android.support.v4.media.session.o02z;
import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import com.ai.avatar.face.portrait.app.utils.FeedbackType;

/**
 * Kind 0 records a like and any other kind a dislike. The event is logged before the feedback is
 * submitted.
 */
public final class RetouchLikeListener
implements View.OnClickListener {
    /**
     * Set once in the constructor, so each button needs its own instance.
     */
    public final int kind;
    public final RetouchActivity activity;

    public RetouchLikeListener(RetouchActivity retouchActivity, int n) {
        this.kind = n;
        this.activity = retouchActivity;
    }

    @Override
    public final void onClick(View object) {
        // Case 0 is empty and falls out of the switch to the like path below; the default branch
        // returns, so kinds such as 1 or -1 never reach it.
        switch (this.kind) {
            default: {
                o02z.t(null, "retake_result_unlike_click");
                this.activity.submitFeedback(FeedbackType.DISLIKED);
                return;
            }
            case 0: 
        }
        o02z.t(null, "retake_result_like_click");
        this.activity.submitFeedback(FeedbackType.LIKED);
    }
}
