/*
 * Handles clicks on the restore result screen, with a fixed kind choosing like or dislike feedback
 * for the top image, back navigation, or cancelling the running task. Feedback stores its state
 * per image path in urlRequestIds, launches a RestoreResultAction job and updates the feedback
 * view. Cancelling first works out which task is running. It then stops that task through a
 * SuspendTask job or by cancelling the matching view-model work, and finally resets the activity's
 * task flags and loading state.
 */
package app.restore;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.coroutine2.SuspendTask;
import app.databinding.RestoreResultBinding;
import app.media.view.FeedbackState;
import app.tasks.ComponentRegistry;
import app.viewmodel.EnhanceViewModel;
import app.viewmodel.PollingViewModel;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.ai.avatar.face.portrait.app.utils.TaskType;

import kotlinx.coroutines.Job;
import kotlin.text.StringsKt;

import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class RestoreResultClickListener implements View.OnClickListener {
   public final int kind;
   public final RestoreResultActivity activity;

   public RestoreResultClickListener(RestoreResultActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      RestoreResultActivity activity = this.activity;
      switch (kind) {
         case 0: {
            int code = RestoreResultActivity.defaultCode;
            String imagePath = activity.getTopImagePath();
            // Without a top image there is nothing to rate, so the click is ignored.
            if (imagePath != null) {
               Map urlRequestIds = activity.urlRequestIds;
               FeedbackState feedbackState = FeedbackState.LIKED;
               // Keyed by image path, so rating the same image again replaces its earlier state.
               urlRequestIds.put(imagePath, feedbackState);
               android.support.v4.media.session.o02z.t(null, "result_good_click");
               android.support.v4.media.session.o02z.t(null, "result_like_click");
               android.support.v4.media.session.o02z.t(null, "oldphoto_result_like_click");
               android.support.v4.media.session.o02z.t(null, "old_result_like_click");
               com.bumptech.glide.o06f.p088(activity, "Fix Old Photo");
               // Uses RestoreResultAction selector 1 with no request id; the dislike case uses
               // selector 2.
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreResultAction(activity, null, imagePath, null, 1));
               ((RestoreResultBinding) activity.getBinding()).feedbackView.setFeedbackState(feedbackState);
            }
            break;
         }
         case 1: {
            int code = RestoreResultActivity.defaultCode;
            String imagePath = activity.getTopImagePath();
            if (imagePath != null) {
               Map urlRequestIds = activity.urlRequestIds;
               FeedbackState feedbackState = FeedbackState.DISLIKED;
               urlRequestIds.put(imagePath, feedbackState);
               android.support.v4.media.session.o02z.t(null, "result_bad_click");
               android.support.v4.media.session.o02z.t(null, "result_dislike_click");
               android.support.v4.media.session.o02z.t(null, "oldphoto_result_unlike_click");
               android.support.v4.media.session.o02z.t(null, "old_result_unlike_click");
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreResultAction(activity, null, imagePath, null, 2));
               ((RestoreResultBinding) activity.getBinding()).feedbackView.setFeedbackState(feedbackState);
            }
            break;
         }
         case 2: {
            int code = RestoreResultActivity.defaultCode;
            activity.getOnBackPressedDispatcher().onBackPressed();
            break;
         }
         default: {
            ComponentRegistry restoreViewModel = activity.restoreViewModel;
            ComponentRegistry enhanceViewModel = activity.enhanceViewModel;
            TaskType taskType = activity.currentTaskType;
            // With no stored task type, the type is taken from the flags, and regenerating wins
            // over hdEnhancing. When neither flag is set the type stays null, and both kinds of
            // work are stopped below.
            if (taskType == null) {
               if (activity.regenerating) {
                  taskType = TaskType.RESTORE_REGENERATE;
               } else if (activity.hdEnhancing) {
                  taskType = TaskType.RESTORE_ENHANCE;
               } else {
                  taskType = null;
               }
            }
            String currentRequestId = activity.currentRequestId;
            // A null id becomes an empty string, which the blank check below treats as having no
            // request.
            String requestId = currentRequestId == null ? "" : currentRequestId;
            // Visibility 0 is View.VISIBLE. A visible progress view, a known task type and a
            // non-blank id lead to a SuspendTask job with selector 29; any other case stops the
            // local jobs directly.
            if (((RestoreResultBinding) activity.getBinding()).progressView.getVisibility() == 0 && taskType != null && !StringsKt.isBlank(requestId)) {
               BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(activity, taskType, requestId, null, 29));
               SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.INSTANCE;
               SecondaryEditSessionHelper.clearTaskState(activity.requestId);
            } else {
               if (taskType == TaskType.RESTORE_REGENERATE) {
                  // For regeneration only polling stops: refreshing is cleared, any polling job is
                  // cancelled and dropped, and the model's other jobs are cancelled.
                  PollingViewModel value = (PollingViewModel) enhanceViewModel.getValue();
                  value.refreshing = false;
                  Job pollingJob = value.pollingJob;
                  if (pollingJob != null) {
                     pollingJob.cancel(null);
                  }

                  value.pollingJob = null;
                  value.cancelJobs();
               } else if (taskType == TaskType.RESTORE_ENHANCE) {
                  ((EnhanceViewModel) restoreViewModel.getValue()).cancelEnhance();
               } else {
                  // With an unknown type, polling is stopped the same way and enhancement is
                  // cancelled as well.
                  PollingViewModel pollingViewModel = (PollingViewModel) enhanceViewModel.getValue();
                  pollingViewModel.refreshing = false;
                  Job job = pollingViewModel.pollingJob;
                  if (job != null) {
                     job.cancel(null);
                  }

                  pollingViewModel.pollingJob = null;
                  pollingViewModel.cancelJobs();
                  ((EnhanceViewModel) restoreViewModel.getValue()).cancelEnhance();
               }

               SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.INSTANCE;
               SecondaryEditSessionHelper.clearTaskState(activity.requestId);
            }

            // Setting taskCancelable to true makes RestoreResultCallback ignore responses that
            // arrive after this point.
            activity.taskCancelable = true;
            activity.currentTaskType = null;
            activity.currentRequestId = null;
            activity.regenerating = false;
            activity.hdEnhancing = false;
            activity.clearLoadingState();
            // After the task state is cleared, the action buttons are restored to the current
            // actionsEnabled value.
            SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.INSTANCE;
            SecondaryEditSessionHelper.clearTaskState(activity.requestId);
            activity.updateActionButtons(activity.actionsEnabled);
            break;
         }
      }

   }
}
