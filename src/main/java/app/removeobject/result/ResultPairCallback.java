/*
 * A Function2 that handles two kinds of two-argument results for RemoveObjectResultActivity,
 * chosen by mode. Mode 0 takes a non-null path and a request id and launches a SuspendTask with
 * them. Any other mode takes a bitmap and a success flag, launches a bitmap SuspendTask, or hides
 * the result view. Both launches use the activity's lifecycle scope, so the work is cancelled when
 * the activity is destroyed.
 */
package app.removeobject.result;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import app.tasks3.SuspendTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function2;

public final class ResultPairCallback implements Function2 {
    public final int mode;
    public final RemoveObjectResultActivity activity;

    public ResultPairCallback(RemoveObjectResultActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                String path = (String) p0;
                String requestId = (String) p1;
                int i = RemoveObjectResultActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(path, "path");
                RemoveObjectResultActivity activity = this.activity;
                // With CoroutineStart.DEFAULT the task is scheduled at once, and invoke returns
                // Unit without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(path, activity, requestId, null, 24));
                return unit;
            default:
                Bitmap bitmap = (Bitmap) p0;
                // The second argument must be a Boolean; null would fail on unboxing.
                boolean booleanValue = ((Boolean) p1).booleanValue();
                int i2 = RemoveObjectResultActivity.DEFAULT_FLAG;
                RemoveObjectResultActivity activity2 = this.activity;
                // A false flag and a null bitmap both hide the result view; for example, (null,
                // true) hides it.
                if (booleanValue && bitmap != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(activity2, bitmap, null, 23));
                } else {
                    activity2.hideResultView();
                }
                return unit;
        }
    }
}
