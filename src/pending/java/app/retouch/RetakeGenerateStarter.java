/*
 * Starts fetching a retake result through the activity's RetakeViewModel, and routes the answer to
 * a RetakeGenerateResultHandler built from this starter's captured values.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity;

import app.viewmodel.RetakeViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetakeGenerateStarter implements Function0 {

    public final AIRetakeGenerateActivity activity;
    public final boolean isRetry;
    public final String prompt;
    public final String requestId;
    public final long taskId;

    public RetakeGenerateStarter(AIRetakeGenerateActivity aIRetakeGenerateActivity, long j, String str, boolean z, String str2) {
        this.activity = aIRetakeGenerateActivity;
        this.taskId = j;
        this.requestId = str;
        this.isRetry = z;
        this.prompt = str2;
    }

    @Override
    public final Object invoke() {
        int i = AIRetakeGenerateActivity.REQUEST_CODE;
        // The fetch uses the activity's requestId as it stands when invoke runs, while the handler
        // gets the requestId captured in the constructor. The two differ if the activity's field
        // changed in between.
        AIRetakeGenerateActivity aIRetakeGenerateActivity = this.activity;
        ((RetakeViewModel) aIRetakeGenerateActivity.viewModel.getValue()).fetchRetakeResult(aIRetakeGenerateActivity.requestId, new RetakeGenerateResultHandler(aIRetakeGenerateActivity, this.taskId, this.requestId, this.isRetry, this.prompt));
        return Unit.INSTANCE;
    }
}
