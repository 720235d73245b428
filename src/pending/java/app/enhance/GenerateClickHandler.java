package app.enhance;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.enhance.EnhanceGenerateActivity;

/**
 * mode 0 cancels. Any other mode starts generation. Both return gn.m_2.p011.
 */
public final class GenerateClickHandler implements un.o03x {
    public final int mode;
    public final EnhanceGenerateActivity activity;

    public GenerateClickHandler(EnhanceGenerateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        gn.m_2 unit = gn.m_2.p011;
        EnhanceGenerateActivity activity = this.activity;
        View view = (View) obj;
    	switch (mode) {
            case 0: {
                int requestCode = EnhanceGenerateActivity.REQUEST_CODE;
                vn.d_2.p055(view, "it");
                // Progress is stopped before cancelAndExit.
                activity.stopProgress();
                activity.cancelAndExit();
                return unit;
            }
            default: {
                int requestCode = EnhanceGenerateActivity.REQUEST_CODE;
                vn.d_2.p055(view, "it");
                activity.startGeneration();
                return unit;
            }
        }
    }
}
