package common;

import android.app.Activity;

import com.ai.avatar.face.portrait.app.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The notice a result screen shows once an animate request is taken (or one is already running):
 * the video is made in the background and lands in Mine.
 */
public final class ProcessingDialog {
    private ProcessingDialog() {
    }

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
}
