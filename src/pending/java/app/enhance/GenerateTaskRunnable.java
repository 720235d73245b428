/*
 * No-argument task that asks the activity's EnhanceViewModel to fetch the enhance result for the
 * activity's requestId. It passes a GenerateResultCallback carrying the same session id, prompt
 * and style index back to the activity.
 */
package app.enhance;

import app.viewmodel.EnhanceViewModel;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GenerateTaskRunnable implements Function0 {
    public final EnhanceGenerateActivity activity;
    public final String prompt;
    public final long sessionId;
    public final int styleIndex;

    public GenerateTaskRunnable(EnhanceGenerateActivity activity, long sessionId, String prompt, int styleIndex) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.prompt = prompt;
        this.styleIndex = styleIndex;
    }

    @Override
    public final Object invoke() {
        int requestCode = EnhanceGenerateActivity.REQUEST_CODE;
        // The view model and requestId are read from the activity on each invoke, so they are the
        // values current when the task runs, not when it was built.
        EnhanceGenerateActivity activity = this.activity;
        ((EnhanceViewModel) activity.viewModel.getValue()).fetchEnhanceResult(activity.requestId, new GenerateResultCallback(activity, sessionId, prompt, styleIndex));
        return Unit.INSTANCE;
    }
}
