/*
 * Handles a new edit step from three result screens through one five-argument callback, where kind
 * names the host: 0 enhance, 1 restore, anything else remove-object. Only the first three
 * arguments are used; the fourth and fifth are ignored. The host is cast to the activity for its
 * kind, so a kind that does not match the host throws ClassCastException.
 */
package app.enhance;


import app.callbacks.BaseActivity;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceResultActivity;
import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;

import kotlinx.coroutines.BuildersKt;
import app.databinding.ActivityRemoveObjectResultBinding;
import app.databinding.EnhanceActivityBinding;
import app.tasks3.SuspendTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

import java.io.Serializable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ResultActionHandler implements Function5<Object, Object, Object, Object, Serializable, Object> {
    public final BaseActivity host;
    public final int kind;

    public ResultActionHandler(BaseActivity baseActivity, int kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Serializable fifth) {
        switch (this.kind) {
            case 0:
                // Arguments reach pushImage as first, third, second; in ResultCallback the second
                // pushImage argument holds the request id, so the third argument takes that place
                // here.
                return onEnhanceStepAdded((EnhanceResultActivity) this.host, (String) first, (String) second, (String) third);
            case 1:
                return onRestoreStepAdded((RestoreResultActivity) this.host, (String) first, (String) second, (String) third);
            default:
                return onRemoveObjectStepAdded((RemoveObjectResultActivity) this.host, (String) first, (String) second, (String) third);
        }
    }

    private static final Unit onEnhanceStepAdded(EnhanceResultActivity enhanceResultActivity, String originalPath, String extra, String cropResult) {
        // As on the filter path in ResultCallback, prepareNewStep runs before the push and
        // saveResult runs after it.
        enhanceResultActivity.prepareNewStep();
        ((EnhanceActivityBinding) enhanceResultActivity.getBinding()).stackController.pushImage(originalPath, cropResult, extra);
        EnhanceResultActivity.saveResult(enhanceResultActivity);
        return Unit.INSTANCE;
    }

    private static final Unit onRestoreStepAdded(RestoreResultActivity activity, String originalPath, String extra, String path) {
        // Restore work runs in SuspendTask on the lifecycle scope, with the same first, third,
        // second order and mode 9.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(activity, originalPath, path, extra, null, 9));
        return Unit.INSTANCE;
    }

    private static final Unit onRemoveObjectStepAdded(RemoveObjectResultActivity activity, String originalPath, String extra, String cropResult) {
        // The current step is saved before the push, and the step buttons are refreshed after it.
        activity.saveCurrentStep();
        ((ActivityRemoveObjectResultBinding) activity.getBinding()).stackController.pushImage(originalPath, cropResult, extra);
        activity.refreshStepButtons();
        return Unit.INSTANCE;
    }
}
