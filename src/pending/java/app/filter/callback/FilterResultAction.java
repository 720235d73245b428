/*
 * Runs one of many result-screen actions on a FilterResultActivity, chosen by the selector fixed
 * at construction. Every branch returns Unit. Undo and redo step the toolbar's stackController
 * and, only on success, refresh the try-more button and persist the session. Other branches launch
 * FilterResultSuspendLambda variants in the activity's lifecycle scope, reset the load-failure UI,
 * open the image viewer or system settings, or start storage permission checks. Selectors 2 and 12
 * do not act directly: they pass another action to FilterResultActivity.runWithCheck, and selector
 * 2 reaches the work of selector 10 that way.
 */
package app.filter.callback;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.R;
import app.action.ResultActionTask;
import app.ads.DialogBuilder;
import com.ai.avatar.face.portrait.app.callbacks.SimpleCallback;
import app.databinding.EditToolbarBinding;
import app.report2.ReportConstants;
import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.FilterResultActivity;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.bumptech.glide.o06f;

import android.support.v4.media.session.o02z;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance serves one UI hook, because the selector never changes after construction.
 */
public final class FilterResultAction implements Callback {
    // Picks which of the merged actions this instance runs.
    public final int selector;
    public final FilterResultActivity activity;

    public FilterResultAction(FilterResultActivity filterResultActivity, int i) {
        this.selector = i;
        this.activity = filterResultActivity;
    }

    /**
     * Cases 0 to 14 each have a branch; any other selector value, including a negative one, falls
     * to the default report branch.
     */
    @Override
    public final Object invoke() {
        FilterResultActivity filterResultActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0: {
                int i = FilterResultActivity.EMPTY_INT;
                // The button and saved session are refreshed only when undo() took a step back.
                // Otherwise nothing is logged or saved.
                if (((EditToolbarBinding) filterResultActivity.getBinding()).stackController.undo()) {
                    o02z.t(null, "result_step_switch_click");
                    filterResultActivity.updateTryMoreButton();
                    filterResultActivity.saveSessionState();
                }
                return unit;
            }
            case 1: {
                int i = FilterResultActivity.EMPTY_INT;
                // Same as the undo branch, gated on redo().
                if (((EditToolbarBinding) filterResultActivity.getBinding()).stackController.redo()) {
                    o02z.t(null, "result_step_switch_click");
                    filterResultActivity.updateTryMoreButton();
                    filterResultActivity.saveSessionState();
                }
                return unit;
            }
            // Launches nothing itself. It wraps a selector-10 action and hands it to runWithCheck,
            // so the case-10 coroutine starts only if runWithCheck invokes that action.
            case 2:
                FilterResultActivity.runWithCheck(filterResultActivity, new FilterResultAction(filterResultActivity, 10));
                return unit;
            case 3: {
                int i = FilterResultActivity.EMPTY_INT;
                // Using the lifecycle scope ties the coroutine to the activity, so it is cancelled
                // when the activity is destroyed. launch returns at once without waiting.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterResultSuspendLambda(filterResultActivity, null, 1));
                return unit;
            }
            case 4: {
                int i = FilterResultActivity.EMPTY_INT;
                // Same launch pattern as case 3, with variant 4 of the lambda.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterResultSuspendLambda(filterResultActivity, null, 4));
                return unit;
            }
            // Clears the load-failure state: the result view is enabled again, its feedback is
            // hidden and the action buttons are disabled.
            case 5:
                filterResultActivity.loadFailed = false;
                filterResultActivity.setResultEnabled(true);
                ((EditToolbarBinding) filterResultActivity.getBinding()).resultImage.setFeedbackVisible(false);
                filterResultActivity.setActionsEnabled(false);
                return unit;
            // Same reset as case 5, followed by a long toast with the load_img_failed text.
            case 6: {
                filterResultActivity.loadFailed = false;
                filterResultActivity.setResultEnabled(true);
                ((EditToolbarBinding) filterResultActivity.getBinding()).resultImage.setFeedbackVisible(false);
                filterResultActivity.setActionsEnabled(false);
                String string = filterResultActivity.getString(R.string.load_img_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                CommonUtils.showLongToast(filterResultActivity, string);
                return unit;
            }
            // Opens ImageScaleActivity with the top image path as its url extra. It does so only
            // while loadFailed is true and a path exists; once case 5 or 6 has cleared the flag,
            // this branch does nothing.
            case 7:
                if (filterResultActivity.loadFailed) {
                    String topImagePath = filterResultActivity.getTopImagePath();
                    if (topImagePath != null) {
                        Intent intentPutExtra = new Intent(filterResultActivity, (Class<?>) ImageScaleActivity.class).putExtra("url", topImagePath);
                        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
                        filterResultActivity.startActivity(intentPutExtra);
                    }
                }
                return unit;
            // Cases 8 and 9 both re-run the storage permission check; case 8 first passes a fixed
            // event name to o02z.t.
            case 8: {
                int i = FilterResultActivity.EMPTY_INT;
                o02z.t(null, "storage_apply_yes_click");
                filterResultActivity.checkStoragePermission();
                return unit;
            }
            case 9: {
                int i = FilterResultActivity.EMPTY_INT;
                filterResultActivity.checkStoragePermission();
                return unit;
            }
            // Target of the wrapped action built in case 2; launches variant 6 of
            // FilterResultSuspendLambda.
            case 10: {
                int i = FilterResultActivity.EMPTY_INT;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(filterResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FilterResultSuspendLambda(filterResultActivity, null, 6));
                return unit;
            }
            // When o06f.O() is true, it opens this app's system details page through
            // permissionLauncher. Otherwise it requests CommonUtils.storagePermissions through a
            // DialogBuilder, with FilterResultUiCallback 14 on grant and SimpleCallback 19 on
            // deny.
            case 11: {
                int i = FilterResultActivity.EMPTY_INT;
                if (o06f.O()) {
                    o02z.t(null, "storagepage_openset_show");
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    // A package-scheme URI naming this app, which tells the details-settings
                    // screen which app to show.
                    intent.setData(Uri.fromParts("package", filterResultActivity.getPackageName(), null));
                    filterResultActivity.permissionLauncher.launch(intent);
                } else {
                    o02z.t(null, "storagepage_grant_show");
                    DialogBuilder dialogBuilder = new DialogBuilder(3);
                    dialogBuilder.activity = filterResultActivity;
                    dialogBuilder.onGranted = new FilterResultUiCallback(filterResultActivity, 14);
                    dialogBuilder.onDenied = new SimpleCallback(19);
                    dialogBuilder.withPermissions(CommonUtils.storagePermissions);
                }
                return unit;
            }
            // Routes retryStartAnimate through runWithCheck via a ResultActionTask instead of
            // calling it directly, so the same check gates the retry.
            case 12:
                FilterResultActivity.runWithCheck(filterResultActivity, new ResultActionTask(0, filterResultActivity, FilterResultActivity.class, "retryStartAnimate", "retryStartAnimate()V", 0, 0, 17));
                return unit;
            case 13:
                FilterResultActivity.handleAction(filterResultActivity);
                return unit;
            // animateStarted is set before resetAnimateState runs, so the reset already sees the
            // flag as true.
            case 14: {
                int i = FilterResultActivity.EMPTY_INT;
                o02z.t(null, "animate_generating_popup_close_click");
                filterResultActivity.animateStarted = true;
                filterResultActivity.resetAnimateState();
                return unit;
            }
            // Starts the result report for "AI Filter" with the top request id, but only when a
            // top image path exists.
            default: {
                int i = FilterResultActivity.EMPTY_INT;
                if (filterResultActivity.getTopImagePath() != null) {
                    ReportConstants.startResultReport(filterResultActivity, "AI Filter", ((EditToolbarBinding) filterResultActivity.getBinding()).stackController.getTopRequestId());
                }
                return unit;
            }
        }
    }
}
