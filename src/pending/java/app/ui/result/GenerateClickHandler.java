/*
 * Routes one Function1 callback to FutureBabyGenerateActivity by the kind fixed in the
 * constructor. Kinds 0 and 1 treat the argument as a clicked View and call cancelAndExit or
 * startGeneration. Other kinds treat it as a String, store it as requestId, and may launch a
 * SuspendTask on the IO dispatcher in the activity's lifecycle scope. The argument type must match
 * the kind, or the cast throws ClassCastException.
 */
package app.ui.result;

import android.view.View;


import com.ai.avatar.face.portrait.app.ui.activity.baby.FutureBabyGenerateActivity;
import app.viewmodel.SuspendTask;

import kotlin.Unit;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Callback for the generate screen. Kind 0 cancels and exits, kind 1 starts generation, and any
 * other kind receives a request id string.
 */
public final class GenerateClickHandler implements Function1 {
    public final FutureBabyGenerateActivity activity;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                View view = (View) obj;
                int i = FutureBabyGenerateActivity.initialStatus;
                // A null argument passes the cast and then fails here, so nothing on the activity
                // is touched.
                Intrinsics.checkNotNullParameter(view, "it");
                FutureBabyGenerateActivity futureBabyGenerateActivity = this.activity;
                futureBabyGenerateActivity.cancelAndExit();
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                int i2 = FutureBabyGenerateActivity.initialStatus;
                Intrinsics.checkNotNullParameter(view2, "it");
                FutureBabyGenerateActivity futureBabyGenerateActivity2 = this.activity;
                futureBabyGenerateActivity2.startGeneration();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                int i3 = FutureBabyGenerateActivity.initialStatus;
                Intrinsics.checkNotNullParameter(str, "it");
                FutureBabyGenerateActivity futureBabyGenerateActivity3 = this.activity;
                // requestId is stored before the guard, so every call updates it, even when no
                // task is launched.
                futureBabyGenerateActivity3.requestId = str;
                // The follow-up task launches only when retryCount is 0 or less and none is
                // pending. retryPending is set first, so a repeated id does not launch a second
                // task.
                if (futureBabyGenerateActivity3.retryCount <= 0 && !futureBabyGenerateActivity3.retryPending) {
                    futureBabyGenerateActivity3.retryPending = true;
                    // The task runs on Dispatchers.getIO() within the activity's lifecycle scope,
                    // so it is cancelled when that scope is. This class never resets retryPending,
                    // so later ids here only update requestId.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(futureBabyGenerateActivity3), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SuspendTask(futureBabyGenerateActivity3, null, 13));
                }
                return Unit.INSTANCE;
        }
    }

    public GenerateClickHandler(FutureBabyGenerateActivity futureBabyGenerateActivity, int i) {
        this.kind = i;
        this.activity = futureBabyGenerateActivity;
    }
}
