/*
 * Callback holding a removal screen and one PendingRemoveResult, and invoking it passes that
 * record to requestRemoval. The action number is stored, but 0, 1 and every other value lead to
 * the same call, so the same record is sent again on each invoke. Case 9 of
 * RemoveObjectClickHandler creates it with action 0 for the cost dialog.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;

import functions.Callback;
import kotlin.Unit;

public final class RetryResultCallback implements Callback {
    public final /* synthetic */ int action;
    public final /* synthetic */ RemoveObjectActivity activity;
    public final /* synthetic */ PendingRemoveResult pendingResult;

    public /* synthetic */ RetryResultCallback(RemoveObjectActivity removeObjectActivity, PendingRemoveResult pendingRemoveResult, int i) {
        this.action = i;
        this.activity = removeObjectActivity;
        this.pendingResult = pendingRemoveResult;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        PendingRemoveResult pendingRemoveResult = this.pendingResult;
        RemoveObjectActivity removeObjectActivity = this.activity;
        switch (i) {
            case 0:
                removeObjectActivity.requestRemoval(pendingRemoveResult);
                break;
            case 1:
                removeObjectActivity.requestRemoval(pendingRemoveResult);
                break;
            default:
                removeObjectActivity.requestRemoval(pendingRemoveResult);
                break;
        }
        return unit;
    }
}
