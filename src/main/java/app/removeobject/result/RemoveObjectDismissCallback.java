/*
 * No-argument callback for the removal screen. The action number fixed at construction chooses one
 * of three effects: cancel the view model's current job, drop the stored error dialog, or show the
 * not-enough-coins dialog.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;

import functions.Callback;
import kotlin.Unit;
import app.premium.FeatureGate;
import app.premium.HomeIconPosition;

public final class RemoveObjectDismissCallback implements Callback {
    public final /* synthetic */ int action;
    public final /* synthetic */ RemoveObjectActivity activity;

    public /* synthetic */ RemoveObjectDismissCallback(RemoveObjectActivity removeObjectActivity, int i) {
        this.action = i;
        this.activity = removeObjectActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        RemoveObjectActivity removeObjectActivity = this.activity;
        switch (i) {
            case 0:
                removeObjectActivity.getViewModel().cancelJob();
                break;
            case 1:
                // The field becomes null, so the dismiss calls in RemoveObjectClickHandler find no
                // dialog and skip it.
                removeObjectActivity.errorDialog = null;
                break;
            default:
                // The coin dialog is shown only while the activity is neither finishing nor
                // destroyed.
                if (!removeObjectActivity.isFinishing() && !removeObjectActivity.isDestroyed()) {
                    FeatureGate.showDialog(removeObjectActivity, HomeIconPosition.COIN_NOT_ENOUGH_DIALOG, MundoFunc.REMOVE_OBJECT.toEventConstant());
                    break;
                }
                break;
        }
        return unit;
    }
}
