/*
 * Collects the no-argument actions of the enhance result screen in one Function0, where kind picks
 * one of eighteen branches and any value above 16 closes the animate generating popup. Many
 * branches forward to a single EnhanceResultActivity method. The others also read or set the
 * activity's shared state, such as resultLoaded, pendingFilter, generatingPopupClosed and the
 * binding's stack controller. Undo and redo call saveResult only when the stack call returns true.
 */
package app.enhance;

import android.content.Intent;
import android.net.Uri;


import app.callbacks.ResultConstantProvider;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import kotlinx.coroutines.BuildersKt;
import app.databinding.EnhanceActivityBinding;
import app.ads.DialogBuilder;
import app.report2.ReportConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultUiAction implements Function0 {
    public final EnhanceResultActivity activity;
    public final int kind;

    public ResultUiAction(EnhanceResultActivity enhanceResultActivity, int kind) {
        this.kind = kind;
        this.activity = enhanceResultActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return restoreAfterFilter(this.activity);
            case 1:
                return openReport(this.activity);
            case 2:
                return openImageScale(this.activity);
            case 3:
                return stepBack(this.activity);
            case 4:
                return releaseTask(this.activity);
            case 5:
                return releaseTaskOnClose(this.activity);
            case 6:
                return openSubscribe(this.activity);
            case 7:
                return onImageLoadStarted(this.activity);
            case 8:
                return onImageLoadFailed(this.activity);
            case 9:
                return reload(this.activity);
            case 10:
                return startEnhanceJob(this.activity);
            case 11:
                return openAnimate(this.activity);
            case 12:
                return requestStoragePermission(this.activity);
            case 13:
                return onStorageApplyYes(this.activity);
            case 14:
                return onStorageGranted(this.activity);
            case 15:
                return stepForward(this.activity);
            case 16:
                return startAlternateEnhanceJob(this.activity);
            default:
                return closeGeneratingPopup(this.activity);
        }
    }

    /**
     * Same reset that ResultCallback runs when a filter result is not kept: clear the selection,
     * show currentImage, reset the filter view, drop pendingFilter and hide the panel.
     */
    private static final Unit restoreAfterFilter(EnhanceResultActivity activity) {
        activity.showFilterLoading(false);
        activity.clearFilterSelection();
        ((EnhanceActivityBinding) activity.getBinding()).resultImage.setImage(activity.currentImage);
        ((EnhanceActivityBinding) activity.getBinding()).enhanceFilter.reset();
        activity.pendingFilter = null;
        activity.hideFilterPanel();
        return Unit.INSTANCE;
    }

    private static final Unit openReport(EnhanceResultActivity activity) {
        if (activity.getCurrentImagePath() != null) {
            // The report carries the stack's top request id, not the id stored for the current
            // path in requestIds, and that id may be null.
            ReportConstants.startResultReport(activity, activity.reportSource, ((EnhanceActivityBinding) activity.getBinding()).stackController.getTopRequestId());
        }
        return Unit.INSTANCE;
    }

    private static final Unit startEnhanceJob(EnhanceResultActivity activity) {
        // Kinds 10 and 16 differ only in the case number given to runCase.
        activity.runCase(1);
        return Unit.INSTANCE;
    }

    private static final Unit openAnimate(EnhanceResultActivity activity) {
        activity.openAnimate();
        return Unit.INSTANCE;
    }

    private static final Unit requestStoragePermission(EnhanceResultActivity activity) {
        if (com.bumptech.glide.o06f.O()) {
            // Permission was denied for good, so send the user to the app settings page.
            android.support.v4.media.session.o02z.t(null, "storagepage_openset_show");
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Uri.fromParts builds a package URI for this app, so the settings screen opens on its
            // details page; settingsLauncher handles the return.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.settingsLauncher.launch(intent);
        } else {
            // Otherwise ask through the permission dialog. A grant goes to kind 13.
            android.support.v4.media.session.o02z.t(null, "storagepage_grant_show");
            DialogBuilder dialog = new DialogBuilder(3);
            dialog.activity = activity;
            // The granted value is cast to Boolean; false returns Unit and does nothing more.
            dialog.onGranted = granted -> (Boolean) granted ? new ResultUiAction(activity, 13).invoke() : Unit.INSTANCE;
            dialog.onDenied = new ResultConstantProvider(14);
            dialog.request(CommonUtils.storagePermissions);
        }
        return Unit.INSTANCE;
    }

    private static final Unit onStorageApplyYes(EnhanceResultActivity activity) {
        // Kinds 13 and 14 both end in onStorageGranted; kind 13 also passes
        // storage_apply_yes_click to o02z.t.
        android.support.v4.media.session.o02z.t(null, "storage_apply_yes_click");
        activity.onStorageGranted();
        return Unit.INSTANCE;
    }

    private static final Unit onStorageGranted(EnhanceResultActivity activity) {
        activity.onStorageGranted();
        return Unit.INSTANCE;
    }

    private static final Unit stepForward(EnhanceResultActivity activity) {
        // When redo returns false, the event, the refresh and the save are all skipped.
        if (((EnhanceActivityBinding) activity.getBinding()).stackController.redo()) {
            android.support.v4.media.session.o02z.t(null, "result_step_switch_click");
            activity.showCurrentStep();
            EnhanceResultActivity.saveResult(activity);
        }
        return Unit.INSTANCE;
    }

    private static final Unit startAlternateEnhanceJob(EnhanceResultActivity activity) {
        activity.runCase(2);
        return Unit.INSTANCE;
    }

    private static final Unit openImageScale(EnhanceResultActivity activity) {
        // The full-size viewer opens only once a result has loaded and a current path exists; the
        // path goes in the url extra.
        if (activity.resultLoaded) {
            String path = activity.getCurrentImagePath();
            if (path != null) {
                Intent putExtra = new Intent(activity, ImageScaleActivity.class).putExtra("url", path);
                activity.startActivity(putExtra);
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit closeGeneratingPopup(EnhanceResultActivity activity) {
        android.support.v4.media.session.o02z.t(null, "animate_generating_popup_close_click");
        // Setting this flag makes ResultImageCallback dismiss the generating dialog without
        // showing ProcessingDialog when the create call returns.
        activity.generatingPopupClosed = true;
        activity.dismissGeneratingDialog();
        return Unit.INSTANCE;
    }

    private static final Unit stepBack(EnhanceResultActivity activity) {
        // Mirrors stepForward with undo: the event, the refresh and the save run only when undo
        // returns true.
        if (((EnhanceActivityBinding) activity.getBinding()).stackController.undo()) {
            android.support.v4.media.session.o02z.t(null, "result_step_switch_click");
            activity.showCurrentStep();
            EnhanceResultActivity.saveResult(activity);
        }
        return Unit.INSTANCE;
    }

    private static final Unit releaseTask(EnhanceResultActivity activity) {
        // Kinds 4 and 5 run the same clear of the session state for taskId.
        SecondaryEditSessionHelper.clearTaskState(activity.taskId);
        return Unit.INSTANCE;
    }

    private static final Unit releaseTaskOnClose(EnhanceResultActivity activity) {
        SecondaryEditSessionHelper.clearTaskState(activity.taskId);
        return Unit.INSTANCE;
    }

    private static final Unit openSubscribe(EnhanceResultActivity activity) {
        AvatarUtils.openSubscribePage(activity);
        return Unit.INSTANCE;
    }

    private static final Unit onImageLoadStarted(EnhanceResultActivity activity) {
        // Marks the result as not loaded, which blocks openImageScale and keeps the cancel handler
        // from showing actions until ResultRetryAction kind 0 sets it again.
        activity.resultLoaded = false;
        activity.setPlaceholderVisible(true);
        activity.setActionsVisible(false);
        ((EnhanceActivityBinding) activity.getBinding()).resultImage.setFeedbackVisible(false);
        return Unit.INSTANCE;
    }

    private static final Unit onImageLoadFailed(EnhanceResultActivity activity) {
        // Resets resultLoaded, the placeholder and the actions as kind 7 does, then shows a
        // load_img_failed toast.
        activity.resultLoaded = false;
        activity.setPlaceholderVisible(true);
        activity.setActionsVisible(false);
        String string = activity.getString(R.string.load_img_failed);
        CommonUtils.showToast(activity, string);
        return Unit.INSTANCE;
    }

    private static final Unit reload(EnhanceResultActivity activity) {
        activity.reload();
        return Unit.INSTANCE;
    }
}
