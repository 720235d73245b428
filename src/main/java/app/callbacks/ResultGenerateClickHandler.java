/*
 * A Function1 that serves two result-generate screen events, chosen by mode. Mode 0 takes the
 * clicked view and sends a back press through the activity's dispatcher. Any other mode takes a
 * Boolean permission outcome. On true it passes the string notifi_permission_get to a helper call
 * and hides the notification banner. On false it does nothing. Every path returns Unit.
 */
package app.callbacks;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.AIPhotosResultGenerateActivity;
import app.databinding.AiPhotosResultGenerateBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultGenerateClickHandler implements Function1 {
    public final int mode;
    public final AIPhotosResultGenerateActivity activity;

    public ResultGenerateClickHandler(AIPhotosResultGenerateActivity aIPhotosResultGenerateActivity, int i) {
        this.mode = i;
        this.activity = aIPhotosResultGenerateActivity;
    }

    public final Object invoke(Object obj) {
        int i = mode;
        Unit unit = Unit.INSTANCE;
        AIPhotosResultGenerateActivity aIPhotosResultGenerateActivity = activity;
        switch (i) {
            case 0:
                View view = (View) obj;
                int defaultInt = AIPhotosResultGenerateActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(view, "it");
                aIPhotosResultGenerateActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // The cast requires a Boolean here; a null or other type throws.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultInt2 = AIPhotosResultGenerateActivity.DEFAULT_INT;
                if (booleanValue) {
                    android.support.v4.media.session.o02z.t(null, "notifi_permission_get");
                    ((AiPhotosResultGenerateBinding) aIPhotosResultGenerateActivity.getBinding()).notificationBanner.setVisibility(8);
                    break;
                }
                break;
        }
        return unit;
    }
}
