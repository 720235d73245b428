/*
 * Groups the no-argument actions of the restore result screen into one callback, with a selector
 * fixed at construction picking the action each invoke runs. The actions close the filter preview,
 * step back or forward through the image stack, open the top image full-screen, and start
 * regeneration or the subscribe page. Others launch coroutine jobs on the activity's lifecycle
 * scope, handle storage permission, or reset task and preview state. Every branch returns Unit,
 * and all the state it reads or changes lives on the activity.
 */
package app.restore;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import app.action.ResultActionTask;
import app.ads.DialogBuilder;
import app.callbacks.ResultConstantProvider;
import app.databinding.RestoreResultBinding;
import app.report2.ReportConstants;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.CommonUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import functions.Callback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class RestoreResultAction2 implements Callback {
   public final int kind;
   public final RestoreResultActivity activity;

   public RestoreResultAction2(RestoreResultActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      RestoreResultActivity activity = this.activity;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            int code = RestoreResultActivity.defaultCode;
            // Hides the filter before closing its preview, the same pair of steps
            // RestoreResultCallback takes when no filtered image is saved.
            activity.setFilterVisible(false);
            activity.closeFilterPreview(true);
            return unit;
         }
         case 1: {
            int code = RestoreResultActivity.defaultCode;
            // Nothing happens while the stack has no top image; otherwise the report carries the
            // top stack entry's request id.
            if (activity.getTopImagePath() != null) {
               ReportConstants.startResultReport(activity, "Fix Old Photo", ((RestoreResultBinding) activity.getBinding()).imageStack.getTopRequestId());
            }
            return unit;
         }
         case 2: {
            int code = RestoreResultActivity.defaultCode;
            // Only an undo that returns true refreshes the apply button and resets task state, so
            // both keep matching the image now on top.
            if (((RestoreResultBinding) activity.getBinding()).imageStack.undo()) {
               android.support.v4.media.session.o02z.t(null, "result_step_switch_click");
               activity.updateApplyButton();
               RestoreResultActivity.resetTaskState(activity);
            }
            return unit;
         }
         case 3: {
            // Full-screen viewing needs actionsEnabled, which cases 7 and 8 clear, and a top image
            // path to pass as the url extra.
            if (activity.actionsEnabled) {
               String imagePath = activity.getTopImagePath();
               if (imagePath != null) {
                  Intent intent = new Intent(activity, ImageScaleActivity.class).putExtra("url", imagePath);
                  Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                  activity.startActivity(intent);
               }
            }
            return unit;
         }
         case 4: {
            int code = RestoreResultActivity.defaultCode;
            String message = activity.getString(R.string.failed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtils.showToast(activity, message);
            return unit;
         }
         case 5: {
            int code = RestoreResultActivity.defaultCode;
            activity.startRegenerate();
            return unit;
         }
         case 6: {
            int code = RestoreResultActivity.defaultCode;
            // The ResultActionBlock job runs with selector 3 on the lifecycle scope, so it ends
            // with the activity; cases 9 and 18 do the same with selectors 2 and 4.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultActionBlock(activity, null, 3));
            return unit;
         }
         case 7: {
            // Disables actions, enters compare mode and updates the buttons; case 8 does the same
            // and then shows a long load-failure toast.
            activity.actionsEnabled = false;
            activity.setCompareMode(true);
            activity.updateActionButtons(false);
            return unit;
         }
         case 8: {
            activity.actionsEnabled = false;
            activity.setCompareMode(true);
            activity.updateActionButtons(false);
            String message = activity.getString(R.string.load_img_failed);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            CommonUtils.showLongToast(activity, message);
            return unit;
         }
         case 9: {
            int code = RestoreResultActivity.defaultCode;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultActionBlock(activity, null, 2));
            return unit;
         }
         case 10: {
            int code = RestoreResultActivity.defaultCode;
            SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.INSTANCE;
            // Cases 10 and 11 both clear the stored task state for the activity's requestId.
            SecondaryEditSessionHelper.clearTaskState(activity.requestId);
            return unit;
         }
         case 11: {
            int code = RestoreResultActivity.defaultCode;
            SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.INSTANCE;
            SecondaryEditSessionHelper.clearTaskState(activity.requestId);
            return unit;
         }
         case 12: {
            int code = RestoreResultActivity.defaultCode;
            AvatarUtils.openSubscribePage(activity);
            return unit;
         }
         case 13: {
            // The retry handler passed with the error is a reference to the activity's
            // retryStartEnhance method.
            RestoreResultActivity.showErrorWithRetry(activity, new ResultActionTask(0, activity, RestoreResultActivity.class, "retryStartEnhance", "retryStartEnhance()V", 0, 0, 27));
            return unit;
         }
         case 14: {
            int code = RestoreResultActivity.defaultCode;
            android.support.v4.media.session.o02z.t(null, "storage_apply_yes_click");
            activity.openStorageSettings();
            return unit;
         }
         case 15: {
            int code = RestoreResultActivity.defaultCode;
            // If o06f.O() returns true, this app's system details page opens through
            // permissionLauncher, so the result comes back to the activity. Otherwise a permission
            // dialog is shown, with RestoreResultClickHandler selector 15 on its positive button
            // and a ResultConstantProvider on its negative one.
            if (com.bumptech.glide.o06f.O()) {
               android.support.v4.media.session.o02z.t(null, "storagepage_openset_show");
               Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
               // The package scheme plus this app's package name points the settings screen at
               // this app's own details page.
               intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
               activity.permissionLauncher.launch(intent);
            } else {
               android.support.v4.media.session.o02z.t(null, "storagepage_grant_show");
               DialogBuilder dialogBuilder = new DialogBuilder(3);
               dialogBuilder.activity = activity;
               dialogBuilder.positiveHandler = new RestoreResultClickHandler(activity, 15);
               dialogBuilder.negativeHandler = new ResultConstantProvider(23);
               dialogBuilder.show(CommonUtils.storagePermissions);
            }
            return unit;
         }
         case 16: {
            int code = RestoreResultActivity.defaultCode;
            activity.openStorageSettings();
            return unit;
         }
         case 17: {
            int code = RestoreResultActivity.defaultCode;
            // Mirrors undo: only a redo that returns true refreshes the apply button and resets
            // task state.
            if (((RestoreResultBinding) activity.getBinding()).imageStack.redo()) {
               android.support.v4.media.session.o02z.t(null, "result_step_switch_click");
               activity.updateApplyButton();
               RestoreResultActivity.resetTaskState(activity);
            }
            return unit;
         }
         case 18: {
            int code = RestoreResultActivity.defaultCode;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultActionBlock(activity, null, 4));
            return unit;
         }
         default: {
            int code = RestoreResultActivity.defaultCode;
            android.support.v4.media.session.o02z.t(null, "animate_generating_popup_close_click");
            // Any selector not listed, including values above 18, lands here: it sets
            // animateDialogPending and resets the preview.
            activity.animateDialogPending = true;
            activity.resetPreviewState();
            return unit;
         }
      }
   }
}
