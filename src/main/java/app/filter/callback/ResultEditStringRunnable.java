/*
 * Runs one ResultEditActivity action that takes a string, chosen by mode at construction. Mode 0
 * re-enables editing and refreshes the feedback state for the string. Mode 1 launches
 * ResultEditRetakeCoroutine with it on the lifecycle scope, and any other mode submits it as
 * feedback.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class ResultEditStringRunnable implements Function0 {

    public final int mode;

    public final ResultEditActivity activity;

    public final String text;

    public ResultEditStringRunnable(ResultEditActivity activity, String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Object invoke() {

        final Unit unit = Unit.INSTANCE;
        final String text = this.text;
        final ResultEditActivity activity = this.activity;
        switch (mode) {
            case 0:

                // Sets interactionsEnabled before the update calls, reversing the lock applied by
                // ResultEditActionRunnable modes 2 and 3.
                activity.interactionsEnabled = true;
                activity.updateControlsEnabled();
                activity.updateButtons(true);
                activity.updateInputState();
                activity.updateConfirmButton(true);
                activity.updateFeedbackState(text);
                return unit;

            case 1: {

                int i2 = ResultEditActivity.DEFAULT_VALUE;
                // The coroutine is tied to the activity's lifecycle scope and is cancelled with
                // it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultEditRetakeCoroutine(activity, text, null, 0));
                return unit;
            }

            default: {

                int i3 = ResultEditActivity.DEFAULT_VALUE;
                activity.submitFeedback(text);
                return unit;
            }
        }
    }
}
