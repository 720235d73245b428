package app.callbacks;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.RefaceGenerateActivity;
import app.viewmodel.RefaceResultViewModel;

/**
 * type 0 closes the screen, and any other value starts generation. Both cast obj to View before
 * the switch.
 */
public final class RefaceGenerateCallback implements un.o03x {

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
        gn.m_2 unit = gn.m_2.p011;
        View view = (View) obj;
        switch (type) {
            case 0:
                int defaultValue = RefaceGenerateActivity.DEFAULT_VALUE;
                vn.d_2.p055(view, "it");
                // The pending job is cancelled before finish(), so no work is left running for a
                // closing activity.
                activity.cleanup();
                ((RefaceResultViewModel) activity.viewModel.getValue()).cancelPendingJob();
                activity.finish();
                break;
            default:
                int defaultValue2 = RefaceGenerateActivity.DEFAULT_VALUE;
                vn.d_2.p055(view, "it");
                activity.startGenerate();
        }
        return unit;
    }
}
