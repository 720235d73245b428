/*
 * Dismiss listener whose kind decides what closing a dialog triggers, with target holding the
 * object that owns the reaction. Kinds 1 and 2 report the dismissal to DialogManager and then run
 * the dialog's stored callback. Kind 3 runs onRenew, clears the class's static reference and
 * drains its pending callback list. Kind 0 cancels the aging screen's face recognition job, and
 * any other kind finishes the report screen.
 */
package app.callbacks;

import android.content.DialogInterface;

import app.dialog.DialogManager;
import app.dialog.ErrorOkDialog;
import app.dialog.RenewCoinsDialog;
import app.dialog.RetryCoinDialog;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity;
import com.ai.avatar.face.portrait.app.ui.report.ResultReportActivity;
import kotlin.collections.CollectionsKt;
import functions.Callback;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    /**
     * The runtime type must match kind, because each branch casts it and throws ClassCastException
     * otherwise.
     */
    public final Object target;
    public final int kind;

    public DismissHandler(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        DialogManager dialogManager = DialogManager.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((AgingPassPhotoGuideActivity) target).cancelFaceRecognitionJob();
                return;
            }
            case 1: {
                ErrorOkDialog errorOkDialog = (ErrorOkDialog) target;
                // The manager hears of the dismissal before the dialog's own callback runs.
                dialogManager.onDialogDismissed(errorOkDialog);
                Callback callback = errorOkDialog.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 2: {
                RetryCoinDialog retryCoinDialog = (RetryCoinDialog) target;
                dialogManager.onDialogDismissed(retryCoinDialog);
                Callback info = (Callback) retryCoinDialog.info;
                if (info != null) {
                    info.invoke();
                }
                return;
            }
            case 3: {
                RenewCoinsDialog renewCoinsDialog = (RenewCoinsDialog) target;
                android.support.v4.media.session.o02z.t(null, "renewsub_popup_close");
                Callback onRenew = renewCoinsDialog.onRenew;
                if (onRenew != null) {
                    onRenew.invoke();
                }
                Reference dialogRef = RenewCoinsDialog.dialogRef;
                // The static reference is cleared only while it still points at this dialog, so a
                // newer instance stored there is kept.
                if ((dialogRef != null ? (RenewCoinsDialog) dialogRef.get() : null) == renewCoinsDialog) {
                    RenewCoinsDialog.dialogRef = null;
                }
                ArrayList activeDialogs = RenewCoinsDialog.activeDialogs;
                if (!activeDialogs.isEmpty()) {
                    // The list is copied and cleared before anything runs, so callbacks added
                    // during this pass are not run now and cannot disturb the loop.
                    List pending = CollectionsKt.toList(activeDialogs);
                    activeDialogs.clear();
                    for (Callback callback : (List<Callback>) pending) {
                        callback.invoke();
                    }
                }
                return;
            }
        }
        // Any kind other than 0 to 3 treats the target as the report screen.
        ResultReportActivity resultReportActivity = (ResultReportActivity) target;
        resultReportActivity.finish();
    }
}
