package widgets;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.ai.avatar.face.portrait.app.ui.activity.FeedbackActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;

/**
 * What the rate-us dialog does once a rating is picked: it closes, then a good rating (four or five stars) goes straight to
 * the store page and any other rating opens the feedback screen, each with its analytics event.
 */
public final class RateUsFollowUp implements Runnable {
    public final StarRating rating;
    public final Activity activity;
    public final AlertDialog dialog;

    public RateUsFollowUp(StarRating rating, Activity activity, AlertDialog dialog) {
        this.rating = rating;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        this.dialog.dismiss();
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        if (this.rating.compareTo(StarRating.FOUR) >= 0) {
            android.support.v4.media.session.o02z.t(null, "rateus_dialog_good_directk");
            CommonUtils.openAppStore(this.activity, null);
        } else {
            android.support.v4.media.session.o02z.t(null, "rateus_dialog_bad_feedback_showk");
            this.activity.startActivity(new Intent(this.activity, FeedbackActivity.class));
        }
    }
}
