/*
 * Handles two-argument results of the restore result screen, with a fixed selector choosing the
 * branch. The inputs are a filter preview's bitmap and apply flag, a url and text pair, a restore
 * task response, or an enhance response, each response with its status code. Saved images and
 * successful responses become coroutine jobs on the activity's lifecycle scope or result updates.
 * Failures go to the activity's error handlers. Both response branches do nothing once the
 * activity's taskCancelable flag is true, so a response that arrives after the user cancelled is
 * dropped.
 */
package app.restore;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import analytics.AnalyticsLogger;
import app.animation.AppHelper;
import app.databinding.RestoreResultBinding;

import com.ai.avatar.face.portrait.app.model.EnhanceImageResultBean;
import com.ai.avatar.face.portrait.app.model.RestoreResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.MediaFileUtils;

import functions.BinaryFunction;
import home.AiTaskStatus;
import home.ErrorCode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class RestoreResultCallback implements BinaryFunction {
   public final int kind;
   public final RestoreResultActivity activity;

   public RestoreResultCallback(RestoreResultActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0: {
            Bitmap bitmap = (Bitmap) first;
            boolean booleanValue = (Boolean) second;
            int code = RestoreResultActivity.defaultCode;
            RestoreResultActivity activity = this.activity;
            activity.setFilterVisible(false);
            // A filtered image is saved only when the flag is true and a bitmap exists; otherwise
            // the preview is just closed. The file name joins the prefix, the current time in
            // milliseconds and .png.
            if (booleanValue && bitmap != null) {
               String savedPath = AvatarUtils.saveBitmapAsPng(activity, bitmap, "pic", AppHelper.buildFileName(System.currentTimeMillis(), "restore_filter_", ".png"));
               if (savedPath == null) {
                  activity.closeFilterPreview(true);
               } else {
                  Set imageExtensions = MediaFileUtils.imageExtensions;
                  // The saved PNG is copied under RESTORE; when the copy yields null, the saved
                  // path is used instead.
                  String copiedPath = MediaFileUtils.copyToAppFiles(activity, "RESTORE", savedPath);
                  String imagePath = copiedPath == null ? savedPath : copiedPath;
                  // The request id comes from the map entry for the current filterPath, falling
                  // back to the top stack entry's id when there is no entry.
                  String mappedRequestId = (String) activity.urlToRequestId.get(activity.filterPath);
                  String requestId = mappedRequestId == null ? ((RestoreResultBinding) activity.getBinding()).imageStack.getTopRequestId() : mappedRequestId;
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreResultAction(activity, requestId, imagePath, null, 0));
               }
            } else {
               activity.closeFilterPreview(true);
            }
            return unit;
         }
         case 1: {
            String url = (String) first;
            String text = (String) second;
            int code = RestoreResultActivity.defaultCode;
            // url must be non-null; text is passed unchanged to RestoreResultAction selector 3.
            Intrinsics.checkNotNullParameter(url, "url");
            RestoreResultActivity activity = this.activity;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreResultAction(activity, url, text, null, 3));
            return unit;
         }
         case 2: {
            RestoreResultBean bean = (RestoreResultBean) first;
            int statusCode = (Integer) second;
            RestoreResultActivity activity = this.activity;
            // Task state is cleared before the response is checked, so success and failure both
            // leave the activity idle.
            if (!activity.taskCancelable) {
               activity.currentTaskType = null;
               activity.taskCancelable = false;
               activity.regenerating = false;
               activity.currentRequestId = null;
               activity.clearLoadingState();
               ErrorCode errorCode = ErrorCode.ERROR_OTHER;
               // Non-200 codes go straight to handleGenericError. A 200 with a null bean, a status
               // other than 1 or an empty url list also ends there, with 200 as the code.
               if (statusCode != 200) {
                  activity.handleGenericError(statusCode);
               } else {
                  if (bean != null) {
                     int status = bean.getStatus();
                     AiTaskStatus.Companion analyticsLogger = AiTaskStatus.COMPANION;
                     if (status == 1 && !((Collection) bean.getUrl()).isEmpty()) {
                        String requestId = bean.getRequest_id();
                        // A blank response id counts as missing. The fallback order is the
                        // response id, then the top stack entry's id, then the activity's own
                        // requestId; for example, a blank id with an empty stack gives
                        // activity.requestId.
                        if (requestId == null || StringsKt.isBlank(requestId)) {
                           requestId = null;
                        }
                        if (requestId == null) {
                           requestId = ((RestoreResultBinding) activity.getBinding()).imageStack.getTopRequestId();
                           if (requestId == null) {
                              requestId = activity.requestId;
                           }
                        }
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(activity, bean, requestId, null, 0));
                        return unit;
                     }
                  }
                  activity.handleGenericError(statusCode);
               }
            }
            return unit;
         }
         default: {
            EnhanceImageResultBean bean = (EnhanceImageResultBean) first;
            int statusCode = (Integer) second;
            RestoreResultActivity activity = this.activity;
            // Unlike the restore branch, task state is cleared only on success, and the first url
            // is applied with the response's request id. A 200 without a usable result is reported
            // as -103, not 200.
            if (!activity.taskCancelable) {
               ErrorCode errorCode = ErrorCode.ERROR_OTHER;
               if (statusCode != 200) {
                  activity.handleTaskErrorCode(statusCode);
               } else {
                  if (bean != null) {
                     int status = bean.getStatus();
                     AiTaskStatus.Companion analyticsLogger = AiTaskStatus.COMPANION;
                     if (status == 1 && !((Collection) bean.getUrl()).isEmpty()) {
                        activity.currentTaskType = null;
                        activity.taskCancelable = false;
                        activity.currentRequestId = null;
                        activity.hdEnhancing = false;
                        activity.clearLoadingState();
                        activity.applyResultImage(bean.getUrl().get(0), bean.getRequest_id());
                        return unit;
                     }
                  }
                  activity.handleTaskErrorCode(-103);
               }
            }
            return unit;
         }
      }
   }
}
