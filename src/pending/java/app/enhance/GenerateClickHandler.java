/*
 * Adapts a one-argument callback to EnhanceGenerateActivity. The mode fixed at construction
 * selects which activity method runs, and the View argument is only null-checked, never otherwise
 * read.
 */
package app.enhance;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * mode 0 cancels. Any other mode starts generation. Both return Unit.INSTANCE.
 */
public final class GenerateClickHandler implements Function1 {
    public final int mode;
    public final EnhanceGenerateActivity activity;

    public GenerateClickHandler(EnhanceGenerateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EnhanceGenerateActivity activity = this.activity;
        // The cast happens before the switch, so a non-View argument throws ClassCastException in
        // either mode. A null passes the cast and is then rejected by checkNotNullParameter before
        // any activity method runs.
        View view = (View) obj;
    	switch (mode) {
            case 0: {
                int requestCode = EnhanceGenerateActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                // Progress is stopped before cancelAndExit.
                activity.stopProgress();
                activity.cancelAndExit();
                return unit;
            }
            default: {
                int requestCode = EnhanceGenerateActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                activity.startGeneration();
                return unit;
            }
        }
    }
}
