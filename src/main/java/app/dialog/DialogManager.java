/*
 * Process-wide guard that stops error dialogs shown through it from stacking, plus factory methods
 * that build and show ErrorOkDialog and ExitConfirmDialog. An error dialog first reserves the slot
 * with tryAcquire, which sets busy, and then shows. On success it becomes currentDialog and busy
 * is cleared. A RuntimeException from show releases the slot through clearIfNotShowing.
 * onDialogDismissed frees the slot when the tracked dialog closes, and the save-confirm popup
 * stays outside this guard.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ai.avatar.face.portrait.app.R;

import functions.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class DialogManager {
    /**
     * True only from a successful tryAcquire until the show attempt ends; it blocks a second
     * acquire while show is running.
     */
    public static boolean busy;
    /**
     * Last dialog shown through showErrorDialog; kept until it is dismissed or found not showing.
     */
    public static Dialog currentDialog;
    public static final DialogManager INSTANCE;

    static {
        INSTANCE = new DialogManager();
    }

    /**
     * Recovery after a failed show. It forgets currentDialog unless that dialog is still on
     * screen, and always releases busy.
     */
    public synchronized void clearIfNotShowing() {
        final Dialog currentDialog = DialogManager.currentDialog;
        if (currentDialog == null || !currentDialog.isShowing()) {
            DialogManager.currentDialog = null;
        }
        final boolean busy = false;
        DialogManager.busy = busy;
    }

    /**
     * Clears currentDialog only for the same instance, so a late dismiss of an older dialog cannot
     * drop the tracking of a newer one; busy is released either way.
     */
    public synchronized void onDialogDismissed(final Dialog dialog) {
        if (DialogManager.currentDialog == dialog) {
            DialogManager.currentDialog = null;
        }
        final boolean busy = false;
        DialogManager.busy = busy;
    }

    /**
     * Returns null without showing anything when context is not an Activity, when the activity is
     * finishing or destroyed, or when tryAcquire refuses the slot.
     */
    public static ErrorOkDialog showErrorDialog(final Context context, final int messageRes, final Callback callback) {
        final DialogManager dialogManager = DialogManager.INSTANCE;
        Intrinsics.checkNotNullParameter(context, "context");
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // tryAcquire is evaluated last, so a finishing or destroyed activity never reserves
            // the slot.
            if (!activity.isFinishing() && !activity.isDestroyed() && dialogManager.tryAcquire()) {
                final ErrorOkDialog dialog = new ErrorOkDialog(activity);
                dialog.messageRes = messageRes;
                dialog.callback = callback;
                try {
                    dialog.show();
                    // The dialog is recorded and busy cleared under the manager's lock, matching
                    // the synchronized methods that read these fields.
                    synchronized (dialogManager) {
                        DialogManager.currentDialog = dialog;
                        DialogManager.busy = false;
                    }
                    return dialog;
                } catch (final RuntimeException ex) {
                    // Releases the reservation before rethrowing; otherwise busy would stay true
                    // and every later error dialog would be refused.
                    dialogManager.clearIfNotShowing();
                    throw ex;
                }
            }
        }
        return null;
    }

    /** The generate-failed dialog with its message and the action of its button. */
    public static ErrorOkDialog showGenerateFailedDialog(final Context context, final int messageRes, final Callback callback) {
        return showErrorDialog(context, messageRes, callback);
    }

    /** The generate-failed dialog with its message and no action. */
    public static ErrorOkDialog showGenerateFailedDialog(final Context context, final int messageRes) {
        return showGenerateFailedDialog$default(context, messageRes, 0);
    }

    /** The generate-failed dialog with the default retry message. */
    public static ErrorOkDialog showGenerateFailedDialog(final Context context) {
        return showGenerateFailedDialog$default(context, 0, 0x2);
    }

    /** A tip: the message with one button whose action is callback. */
    public static ErrorOkDialog showTipDialog(final Context context, final int messageRes, final Callback callback) {
        return showErrorDialog(context, messageRes, callback);
    }

    /**
     * Mask bit 0x2 replaces messageRes with the default retry message. For example, the
     * one-argument form passes 0x2 and gets generate_failed_retry_message, while the two-argument
     * form passes 0 and keeps its messageRes. No callback is set either way.
     */
    public static ErrorOkDialog showGenerateFailedDialog$default(final Context context, final int messageRes, final int mask) {
        return showErrorDialog(context, (mask & 0x2) != 0x0 ? R.string.generate_failed_retry_message : messageRes, null);
    }

    /** The save-confirm popup: the form without a mask. */
    public static void showSaveConfirmPopup(final Context context, final View view, final Callback callback) {
        // Mask 0 leaves confirmed true, so this form always shows the save variant.
        showSaveConfirmPopup(context, view, callback, 0);
    }

    public static void showSaveConfirmPopup(final Context context, final View view, final Callback callback, final int mask) {
        final int defaultValue = ExitConfirmDialog.DEFAULT_VALUE;
        boolean confirmed;
        // Mask bit 0x4 sets confirmed false, switching the dialog's string keys to the discard
        // set.
        if ((mask & 0x4) != 0x0) {
            confirmed = false;
        } else {
            confirmed = true;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "anchorView");
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            // No tryAcquire and no currentDialog tracking here, so this popup does not take part
            // in the busy guard.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                final ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(view, activity);
                exitConfirmDialog.onConfirm = callback;
                exitConfirmDialog.confirmed = confirmed;
                if (confirmed) {
                    android.support.v4.media.session.o02z.t(null, "image_confirm_save_popup_show");
                }
                else {
                    android.support.v4.media.session.o02z.t(null, "result_discard_popup_show");
                }
                exitConfirmDialog.show();
            }
        }
    }

    /**
     * Grants the slot only when no acquire is in progress and no tracked dialog is showing; a
     * tracked dialog that is no longer showing is dropped here.
     */
    public synchronized boolean tryAcquire() {
        final Dialog currentDialog = DialogManager.currentDialog;
        if (!DialogManager.busy && (currentDialog == null || !currentDialog.isShowing())) {
            DialogManager.currentDialog = null;
            DialogManager.busy = true;
            return true;
        }
        return false;
    }
}
