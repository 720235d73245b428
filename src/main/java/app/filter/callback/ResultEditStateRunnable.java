/*
 * Applies a TaskState to ResultEditActivity when invoked, chosen by mode at construction. Mode 1
 * submits feedback using the state's prompt, falling back to the prompt on screen. Mode 0 and
 * every mode other than 1 hand the state to applyTaskState.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import com.ai.avatar.face.portrait.app.utils.TaskState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ResultEditStateRunnable implements Function0 {

    public final int mode;

    public final ResultEditActivity activity;
    public final TaskState state;

    public ResultEditStateRunnable(ResultEditActivity resultEditActivity, TaskState taskState, int i) {
        this.mode = i;
        this.activity = resultEditActivity;
        this.state = taskState;
    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        TaskState taskState = this.state;

        ResultEditActivity activity = this.activity;

        switch (mode) {
            case 0: {

                int i = ResultEditActivity.DEFAULT_VALUE;
                activity.applyTaskState(taskState);
                return unit;
            }

            case 1: {
                int i1 = ResultEditActivity.DEFAULT_VALUE;
                // A null prompt, or one that StringsKt.isBlank rejects, is replaced by the prompt currently
                // on screen.
                String prompt = taskState.getPrompt();
                // Turning null into an empty string first keeps a null out of the isBlank call.
                if (prompt == null) {
                    prompt = "";
                }
                if (StringsKt.isBlank(prompt)) {
                    prompt = activity.getPromptText();
                }
                // A prompt with visible text, such as "red hat", is submitted as it is.
                activity.submitFeedback(prompt);
                return unit;
            }

            default: {
                int i2 = ResultEditActivity.DEFAULT_VALUE;
                activity.applyTaskState(taskState);
                return unit;
            }
        }
    }
}
