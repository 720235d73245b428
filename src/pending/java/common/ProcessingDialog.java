package common;

import android.app.Activity;

import com.ai.avatar.face.portrait.app.R;

/**
 * Small screen helpers of the result and feedback screens: the notice that a photo is being
 * animated, and the subject line of a feedback mail.
 */
public final class ProcessingDialog {
    private ProcessingDialog() {
    }

    /**
     * The server took the animate request (or one is already running): tells the user it is being
     * processed and that they may leave the screen meanwhile.
     */
    public static void show(Activity activity) {
        com.bumptech.glide.o06f.R(activity, R.string.animate_processing_notice, R.string.ok);
    }

    /** The mail subject names the screen the feedback was sent from. */
    public static String getFeedbackSubject(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
