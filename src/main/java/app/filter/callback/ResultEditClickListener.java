/*
 * Handles five click actions on ResultEditActivity, chosen by mode at construction. Mode 0 asks
 * for undo confirmation. Modes 1 and 2 record a like or dislike for the top image and save it
 * through ResultEditSaveCoroutine, and mode 3 goes back. Any other mode closes the running enhance
 * or retake task, either letting it continue in the background through a SuspendTask or cancelling
 * it in its view model. Both paths clear the activity's task flags and set taskPending, which
 * makes ResultEditCallback2 ignore later enhance results.
 */
package app.filter.callback;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import databinding.ActivityResultEditBinding;
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import com.ai.avatar.face.portrait.app.utils.TaskType;

import app.coroutine2.SuspendTask;
import app.dialog.OptionDialog;
import app.media.view.FeedbackState;
import app.viewmodel.EnhanceViewModel;
import app.viewmodel.RetakeViewModel;

import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

public final class ResultEditClickListener implements View.OnClickListener {

    public final int mode;

    public final ResultEditActivity activity;

    public ResultEditClickListener(ResultEditActivity resultEditActivity, int i) {
        this.mode = i;
        this.activity = resultEditActivity;
    }

    @Override
    public final void onClick(View view) {

        ResultEditActivity resultEditActivity = this.activity;
        switch (mode) {
            case 0: {

                int i = ResultEditActivity.DEFAULT_VALUE;
                android.support.v4.media.session.o02z.t(null, "edit_undo_btn_click");
                resultEditActivity.dismissPromptInput();
                // With one image or fewer there is nothing to undo, so no dialog appears.
                if (((ActivityResultEditBinding) resultEditActivity.getBinding()).imageStack.getImages().size() <= 1) {
                    return;
                }
                int i2 = OptionDialog.MODE_FALLBACK;
                ResultEditActionRunnable resultEditActionRunnable = new ResultEditActionRunnable(resultEditActivity, 5);
                // The dialog is not shown once the activity is finishing or destroyed, so no
                // dialog is attached to an activity that is going away.
                if (resultEditActivity.isFinishing() || resultEditActivity.isDestroyed()) {
                    return;
                }
                OptionDialog optionDialog = new OptionDialog(resultEditActivity, 2);
                // The mode 5 ResultEditActionRunnable, which performs the undo, is handed to the
                // dialog through coinBinding.
                optionDialog.coinBinding = resultEditActionRunnable;
                optionDialog.show();
                return;
            }

            case 1: {
                int i2 = ResultEditActivity.DEFAULT_VALUE;
                String topImagePath = resultEditActivity.getTopImagePath();
                if (StringsKt.isBlank(topImagePath)) {
                    topImagePath = null;
                }
                if (topImagePath != null) {
                    Map<String, FeedbackState> map = resultEditActivity.feedbackStates;
                    // Feedback is keyed by image path, so pressing like and then dislike on the
                    // same image leaves DISLIKED.
                    map.put(topImagePath, FeedbackState.LIKED);
                    android.support.v4.media.session.o02z.t(null, "result_good_click");
                    com.bumptech.glide.o06f.p088(resultEditActivity, resultEditActivity.getToolLabel(topImagePath));

                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultEditActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEditSaveCoroutine(resultEditActivity, topImagePath, null, 0));
                    // The map is updated before updateFeedbackState, so the refresh sees the new
                    // value for this path.
                    resultEditActivity.updateFeedbackState(topImagePath);
                }
                return;
            }

            case 2: {
                int i3 = ResultEditActivity.DEFAULT_VALUE;
                String topImagePath2 = resultEditActivity.getTopImagePath();
                if (StringsKt.isBlank(topImagePath2)) {
                    topImagePath2 = null;
                }
                if (topImagePath2 != null) {
                    Map<String, FeedbackState> map2 = resultEditActivity.feedbackStates;
                    map2.put(topImagePath2, FeedbackState.DISLIKED);
                    android.support.v4.media.session.o02z.t(null, "result_bad_click");
                    // Same flow as mode 1, with DISLIKED and save mode 1.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultEditActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEditSaveCoroutine(resultEditActivity, topImagePath2, null, 1));
                    resultEditActivity.updateFeedbackState(topImagePath2);
                }
                return;
            }

            case 3: {
                int i4 = ResultEditActivity.DEFAULT_VALUE;
                resultEditActivity.dismissPromptInput();
                // Goes through the back dispatcher, so any registered back callbacks still run.
                resultEditActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default:
                int i5 = ResultEditActivity.DEFAULT_VALUE;
                // The queue close event is logged only for an enhance whose queue is on screen.
                if (((ActivityResultEditBinding) resultEditActivity.getBinding()).queueView.isQueueShowing() && resultEditActivity.taskType == TaskType.RESULT_EDIT_ENHANCE) {
                    android.support.v4.media.session.o02z.t(null, "hd_queue_popup_close_click");
                }
                resultEditActivity.dismissPromptInput();

                // Fall back to the running task when no task type was recorded
                TaskType taskType = resultEditActivity.taskType;
                if (taskType == null) {
                    if (resultEditActivity.enhanceRunning) {
                        taskType = TaskType.RESULT_EDIT_ENHANCE;
                    } else if (resultEditActivity.retakeRunning) {
                        taskType = TaskType.RESULT_EDIT_RETAKE;
                    } else {
                        taskType = null;
                    }
                }
                // A null requestId becomes an empty string, which StringsKt.isBlank then checks before any
                // background handling.
                String str = resultEditActivity.requestId;
                if (str == null) {
                    str = "";
                }
                // Background handling needs both a task type and a non-blank request id; otherwise
                // the code falls through to cancelling.
                if (taskType != null && !StringsKt.isBlank(str)) {
                    SecondaryEditSessionHelper secondaryEditSessionHelper = SecondaryEditSessionHelper.instance;
                    boolean z = true;
                    // z starts true, so every task type outside the six listed, such as
                    // RESULT_EDIT_RETAKE, is always sent to the background; the listed ones go
                    // there only while the queue view is showing.
                    switch (taskType) {
                        case ENHANCE_REGENERATE:
                        case RESTORE_REGENERATE:
                        case RESTORE_ENHANCE:
                        case RESULT_EDIT_ENHANCE:
                        case RETOUCH_ENHANCE:
                        case REMOVE_OBJECT_CREATE:

                            z = ((ActivityResultEditBinding) resultEditActivity.getBinding()).queueView.isQueueShowing();
                            break;
                        default:
                            break;
                    }
                    // Example: RESULT_EDIT_ENHANCE with requestId "r1" and the queue hidden gives
                    // z false, so the enhance is cancelled below; with the queue shown it
                    // continues in the background.
                    if (z) {
                        // Let the task finish in the background instead of cancelling it
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultEditActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(resultEditActivity, taskType, str, null, 26));
                        // This path clears task state with clearTaskState, whereas the cancel path
                        // below uses clearAsync.
                        SecondaryEditSessionHelper.clearTaskState(resultEditActivity.mainRequestId);

                        // taskPending is set so that a result still arriving for this request is
                        // ignored by ResultEditCallback2.
                        resultEditActivity.taskPending = true;
                        resultEditActivity.taskType = null;
                        resultEditActivity.enhanceRunning = false;
                        resultEditActivity.retakeRunning = false;
                        resultEditActivity.hideLoading();
                        resultEditActivity.updateButtons(resultEditActivity.interactionsEnabled);
                        resultEditActivity.updateInputState();
                        resultEditActivity.updateConfirmButton(resultEditActivity.interactionsEnabled);
                        return;
                    }
                }
                // Checks both the recorded type and the running flag, because taskType may be null
                // while enhanceRunning is still true.
                if (resultEditActivity.taskType == TaskType.RESULT_EDIT_ENHANCE || resultEditActivity.enhanceRunning) {
                    resultEditActivity.getEnhanceViewModel().cancelEnhance();
                }
                if (resultEditActivity.taskType == TaskType.RESULT_EDIT_RETAKE || resultEditActivity.retakeRunning) {
                    RetakeViewModel retakeViewModel = resultEditActivity.getRetakeViewModel();
                    // retainJob is cleared and the retake job is cancelled and dropped before
                    // cancelJobs runs.
                    retakeViewModel.retainJob = false;
                    Job coroutineJob = retakeViewModel.job;
                    if (coroutineJob != null) {
                        coroutineJob.cancel(null);
                    }
                    retakeViewModel.job = null;
                    retakeViewModel.cancelJobs();
                }
                SecondaryEditSessionHelper secondaryEditSessionHelper2 = SecondaryEditSessionHelper.instance;
                SecondaryEditSessionHelper.clearAsync(resultEditActivity.mainRequestId);
                // Same reset as the background path, so the screen ends in the same state either
                // way.
                resultEditActivity.taskPending = true;
                resultEditActivity.taskType = null;
                resultEditActivity.enhanceRunning = false;
                resultEditActivity.retakeRunning = false;
                resultEditActivity.hideLoading();
                resultEditActivity.updateButtons(resultEditActivity.interactionsEnabled);
                resultEditActivity.updateInputState();
                resultEditActivity.updateConfirmButton(resultEditActivity.interactionsEnabled);
                return;
        }
    }
}
