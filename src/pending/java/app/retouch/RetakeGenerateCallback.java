/*
 * Callback on the retake generation screen, chosen by kind. Kind 0 receives a request id, kind 1
 * handles a tap that cancels and leaves, and any other kind handles a tap that starts a retake.
 * All of them act on the same held activity.
 */
package app.retouch;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.retake.AIRetakeGenerateActivity;

import retake.RetakeCoroutineBlock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

public final class RetakeGenerateCallback implements Function1 {

    public final int kind;
    public final AIRetakeGenerateActivity activity;

    public RetakeGenerateCallback(AIRetakeGenerateActivity aIRetakeGenerateActivity, int i) {
        this.kind = i;
        this.activity = aIRetakeGenerateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AIRetakeGenerateActivity aIRetakeGenerateActivity = this.activity;
        switch (i) {
            case 0:
                String str = (String) obj;
                int i2 = AIRetakeGenerateActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(str, "it");
                // The id is stored on every call, before the guard, so the activity holds the
                // latest id even when no new work is launched.
                aIRetakeGenerateActivity.requestId = str;
                // hasFailed serves as a once-only gate here: the first call sets it and launches
                // the block, and later calls only update requestId.
                if (!aIRetakeGenerateActivity.hasFailed) {
                    aIRetakeGenerateActivity.hasFailed = true;
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(aIRetakeGenerateActivity);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    // Runs RetakeCoroutineBlock (kind 17) on Dispatchers.IO in the activity's
                    // lifecycle scope, so it is cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RetakeCoroutineBlock(aIRetakeGenerateActivity, null, 17));
                }
                return unit;
            case 1:
                View view = (View) obj;
                int i3 = AIRetakeGenerateActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // The request is cancelled before the page exits.
                aIRetakeGenerateActivity.cancelRequest();
                aIRetakeGenerateActivity.exitPage();
                return unit;
            default:
                View view2 = (View) obj;
                int i4 = AIRetakeGenerateActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view2, "it");
                aIRetakeGenerateActivity.startRetake();
                return unit;
        }
    }
}
