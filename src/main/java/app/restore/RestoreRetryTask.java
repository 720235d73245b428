/*
 * No-argument callback for RestoreResultActivity whose kind picks the action. Kind 0 re-enables
 * the result actions, leaves compare mode, shows feedback, and restores the feedback state saved
 * under the stored key. When no state is saved, kind 0 sets NONE and launches a SuspendTask with a
 * request id taken from urlToRequestId or, failing that, from the image stack's top entry. Every
 * other kind restarts animate generation with the stored string as the image path.
 */
package app.restore;


import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;

import app.databinding.RestoreResultBinding;
import app.media.view.FeedbackState;
import app.tasks3.SuspendTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwnerKt;

public final class RestoreRetryTask implements Function0 {
    public final int kind;
    public final RestoreResultActivity activity;
    /**
     * Kind 0 uses this as a map key and the other kinds use it as an image path;
     * AnimateResultHandler passes its image path here.
     */
    public final String requestId;

    public RestoreRetryTask(RestoreResultActivity restoreResultActivity, String str, int i) {
        this.kind = i;
        this.activity = restoreResultActivity;
        this.requestId = str;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        String str = this.requestId;
        RestoreResultActivity restoreResultActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                restoreResultActivity.actionsEnabled = true;
                restoreResultActivity.setCompareMode(false);
                ((RestoreResultBinding) restoreResultActivity.getBinding()).resultActions.setFeedbackVisible(true);
                // A saved state for this key is reused as is, and no SuspendTask is launched.
                FeedbackState feedbackState = (FeedbackState) restoreResultActivity.urlRequestIds.get(str);
                if (feedbackState != null) {
                    ((RestoreResultBinding) restoreResultActivity.getBinding()).resultActions.setFeedbackState(feedbackState);
                } else {
                    ((RestoreResultBinding) restoreResultActivity.getBinding()).resultActions.setFeedbackState(FeedbackState.NONE);
                    // Falls back to the image stack's top request id when nothing is recorded for
                    // this key.
                    String str2 = (String) restoreResultActivity.urlToRequestId.get(str);
                    if (str2 == null) {
                        str2 = ((RestoreResultBinding) restoreResultActivity.getBinding()).imageStack.getTopRequestId();
                    }
                    // Runs on the activity's lifecycle scope, so it is cancelled when the activity
                    // is destroyed; the final 8 is passed to SuspendTask unchanged.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(restoreResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(str2, str, restoreResultActivity, null, 8));
                }
                // Runs on both branches, after the feedback state has been set.
                restoreResultActivity.updateActionButtons(true);
                break;
            case 1: {
                int code = RestoreResultActivity.defaultCode;
                // Kinds 1 and 2 behave the same: AnimateResultHandler uses 1 when the request id
                // is blank and 2 for other failure codes.
                restoreResultActivity.startAnimateGenerate(str);
                break;
            }
            default: {
                int code = RestoreResultActivity.defaultCode;
                restoreResultActivity.startAnimateGenerate(str);
                break;
            }
        }
        return unit;
    }
}
