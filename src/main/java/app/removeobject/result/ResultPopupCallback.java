/*
 * Runs one of several argument-free follow-up actions on a RemoveObjectResultActivity, chosen by
 * type. It can hide the result view, launch RemoveObjectResultLambda kind 1, reload network data,
 * or close the animate-generating popup.
 */
package app.removeobject.result;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

public final class ResultPopupCallback implements Function0 {

    public final int type;
    public final RemoveObjectResultActivity activity;

    public ResultPopupCallback(RemoveObjectResultActivity removeObjectResultActivity, int i) {
        this.type = i;
        this.activity = removeObjectResultActivity;
    }

    @Override
    public final Object invoke() {
        RemoveObjectResultActivity removeObjectResultActivity = this.activity;
        switch (this.type) {
            case 0:
                removeObjectResultActivity.hideResultView();
                break;
            case 1:
                // The coroutine is tied to the activity's lifecycle scope, so it is cancelled if
                // the activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(removeObjectResultActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveObjectResultLambda(removeObjectResultActivity, null, 1));
                break;
            case 2:
                // Kinds 2 and 3 do the same thing, so either value works wherever a reload is
                // wanted.
                removeObjectResultActivity.loadNetworkData();
                break;
            case 3:
                removeObjectResultActivity.loadNetworkData();
                break;
            default:
                android.support.v4.media.session.o02z.t(null, "animate_generating_popup_close_click");
                // This flag is set before the refresh. ResultImageCallback reads it and then skips
                // the processing notice.
                removeObjectResultActivity.animateFailed = true;
                removeObjectResultActivity.refreshAnimateBanner();
                break;
        }
        return Unit.INSTANCE;
    }
}
