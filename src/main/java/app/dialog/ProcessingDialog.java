package app.dialog;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ai.avatar.face.portrait.app.BaseApplication;
import com.ai.avatar.face.portrait.app.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The application context for code that has no screen at hand (view models, background requests,
 * shared helpers). It is set when the application starts. Also the notice a result screen shows
 * while a task is processing, and the subject line of a feedback mail.
 */
public final class ProcessingDialog {
    private ProcessingDialog() {
    }

    public static Application getApplication() {
        return BaseApplication.instance;
    }

    public static Context appContext() {
        return BaseApplication.instance.getApplicationContext();
    }

    public static Context context() {
        return appContext();
    }

    public static Context getContext() {
        return appContext();
    }

    /**
     * The notice a result screen shows once an animate request is taken (or one is already
     * running): the video is made in the background and lands in Mine.
     */
    public static void show(Activity activity) {
        // A screen that is closing gets no dialog (its window is going away).
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        new MaterialAlertDialogBuilder(activity)
                .setMessage(R.string.processing_notice_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /** The mail subject names the screen the feedback was sent from. */
    public static String getFeedbackSubject(Activity activity) {
        return activity.getClass().getSimpleName();
    }
}
