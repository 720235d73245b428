/*
 * Handles two View clicks on RefaceGenerateActivity: type 0 tears down and closes the screen, and
 * any other type starts generation. The argument is cast to View before the switch, so both types
 * require a View.
 */
package app.callbacks;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity;
import app.viewmodel.RefaceResultViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefaceGenerateCallback implements Function1 {

    public final int type;
    public final RefaceGenerateActivity activity;

    public RefaceGenerateCallback(RefaceGenerateActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        RefaceGenerateActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        View view = (View) obj;
        switch (type) {
            case 0:
                int defaultValue = RefaceGenerateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                // Cleanup runs first, then the view model's pending job is cancelled, and only
                // after both does the activity finish.
                activity.cleanup();
                ((RefaceResultViewModel) activity.viewModel$delegate.getValue()).cancelPendingJob();
                activity.finish();
                break;
            default:
                int defaultValue2 = RefaceGenerateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(view, "it");
                // This branch starts generation directly and does no teardown or cancellation
                // first.
                activity.startGenerate();
        }
        return unit;
    }
}
