/*
 * Performs one of ten actions on ResultEditActivity when invoked, chosen by mode at construction,
 * and returns Unit. Modes 0 and 1 act on the top image of the stack, opening it full-screen or
 * starting a report for it. Modes 2 and 3 lock the editing controls, and modes 4 and 7 mark the
 * screen for finishing and clear the session task state. Mode 5 undoes the top image, mode 6
 * launches a suspend task, mode 8 opens the subscription page, and any other mode closes and
 * saves. ResultEditClickListener builds a mode 5 instance as the undo dialog's action.
 */
package app.filter.callback;

import android.content.Intent;
import android.text.Editable;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import databinding.ActivityResultEditBinding;
import com.ai.avatar.face.portrait.app.ui.activity.ImageScaleActivity;
import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import app.report2.ReportConstants;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class ResultEditActionRunnable implements Function0 {

    public final int mode;

    public final ResultEditActivity activity;

    public ResultEditActionRunnable(ResultEditActivity resultEditActivity, int i) {
        this.mode = i;
        this.activity = resultEditActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {

                int i2 = ResultEditActivity.DEFAULT_VALUE;
                String topImagePath = activity.getTopImagePath();
                // A path that StringsKt.isBlank rejects counts as absent, and then nothing opens.
                if (StringsKt.isBlank(topImagePath)) {
                    topImagePath = null;
                }
                if (topImagePath != null) {
                    // Hides the prompt input first, then passes the top image path as the "url"
                    // extra of ImageScaleActivity.
                    activity.dismissPromptInput();
                    Intent putExtra = new Intent(activity, ImageScaleActivity.class)
                            .putExtra("url", topImagePath);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    activity.startActivity(putExtra);
                }
                return unit;
            }

            case 1: {
                int i3 = ResultEditActivity.DEFAULT_VALUE;
                String topImagePath2 = activity.getTopImagePath();
                if (StringsKt.isBlank(topImagePath2)) {
                    topImagePath2 = null;
                }
                if (topImagePath2 != null) {
                    // The report gets the tool label derived from the path and the request id of
                    // the stack's top image.
                    String toolLabel = activity.getToolLabel(topImagePath2);
                    String topRequestId = ((ActivityResultEditBinding) activity.getBinding()).imageStack.getTopRequestId();
                    ReportConstants.startResultReport(activity, toolLabel, topRequestId);
                }
                return unit;
            }

            case 2: {
                // Clears interactionsEnabled, turns the buttons and confirm button off with false,
                // refreshes controls and input, and hides the feedback bar;
                // ResultEditStringRunnable mode 0 reverses this.
                activity.interactionsEnabled = false;
                activity.updateControlsEnabled();
                activity.updateButtons(false);
                activity.updateInputState();
                activity.updateConfirmButton(false);
                ((ActivityResultEditBinding) activity.getBinding()).feedbackBar.setFeedbackVisible(false);
                return unit;
            }
            case 3: {
                // Same steps as mode 2.
                activity.interactionsEnabled = false;
                activity.updateControlsEnabled();
                activity.updateButtons(false);
                activity.updateInputState();
                activity.updateConfirmButton(false);
                ((ActivityResultEditBinding) activity.getBinding()).feedbackBar.setFeedbackVisible(false);
                return unit;
            }
            case 4: {
                // Sets finishRequested before clearing the task state saved under mainRequestId.
                activity.finishRequested = true;
                SecondaryEditSessionHelper instance = SecondaryEditSessionHelper.instance;
                SecondaryEditSessionHelper.clearTaskState(activity.mainRequestId);
                return unit;
            }
            case 5: {
                String obj;
                int i4 = ResultEditActivity.DEFAULT_VALUE;
                // Nothing else runs when undo returns false, so a failed undo leaves the prompt
                // and buttons untouched.
                if (((ActivityResultEditBinding) activity.getBinding()).imageStack.undo()) {
                    activity.updateUndoButton();
                    String topImage = ((ActivityResultEditBinding) activity.getBinding()).imageStack.getTopImage();
                    // A top image that is not a retake result, or a retake with no stored prompt,
                    // leaves the prompt empty.
                    String str = "";
                    // A retake result restores the prompt it was made with
                    if (topImage != null && Intrinsics.areEqual(activity.imageToolTypes.get(topImage), Integer.valueOf(MundoFunc.RETAKE.getValue()))) {
                        String str2 = (String) activity.retakePrompts.get(topImage);
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                    activity.clearSpans();
                    Editable text2 = ((ActivityResultEditBinding) activity.getBinding()).promptInput.getText();
                    if (text2 == null || (obj = text2.toString()) == null) {
                        obj = null;
                    }
                    // The text is replaced only when it differs, and the cursor then moves to its
                    // end; for a restored prompt "cat" the selection goes to 3.
                    if (!Intrinsics.areEqual(obj, str)) {
                        ((ActivityResultEditBinding) activity.getBinding()).promptInput.setText(str);
                        ((ActivityResultEditBinding) activity.getBinding()).promptInput.setSelection(str.length());
                    }
                    activity.updateInputState();
                    ResultEditActivity.updateTaskState(activity, null, null, 7);
                }
                return unit;
            }
            case 6: {
                int i = ResultEditActivity.DEFAULT_VALUE;

                // Launched on the activity's lifecycle scope, so the ResultEditSuspendLambda job
                // is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEditSuspendLambda(activity, null, 0));
                return unit;
            }
            case 7: {
                // Same steps as mode 4.
                activity.finishRequested = true;
                SecondaryEditSessionHelper instance = SecondaryEditSessionHelper.instance;
                SecondaryEditSessionHelper.clearTaskState(activity.mainRequestId);
                return unit;
            }
            case 8: {
                int i5 = ResultEditActivity.DEFAULT_VALUE;
                // Opens the subscription page with the activity as context; no field of the
                // activity changes.
                AvatarUtils.openSubscribePage(activity);
                return unit;
            }
            default:
                ResultEditActivity.closeAndSave(activity);
                return unit;
        }
    }
}
