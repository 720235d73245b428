/*
 * Handles the report and share clicks on the face swap result screen. Mode 0 starts a report for
 * the image path under the Swap label. Any other mode passes the path on only once the activity
 * reports that its image has loaded.
 */
package app.callbacks;

import kotlin.Unit;
import functions.ClickFunction;
import app.report2.ReportConstants;
import com.ai.avatar.face.portrait.app.ui.activity.ResultActivity;

public final class ResultShareClickListener implements ClickFunction {
    public final int $mode;
    public final ResultActivity activity;
    public final String imagePath;

    @Override
    public final Object invoke(Object value) {
        switch (this.$mode) {
            case 0:
                ReportConstants.startResultReport(this.activity, "Swap", this.imagePath);
                return Unit.INSTANCE;
            default:
                // While isImageLoaded is false the click does nothing, so the path is never handed
                // on before the image has loaded.
                if (this.activity.isImageLoaded)
                    com.facebook.appevents.c.j(this.activity, this.imagePath);
                return Unit.INSTANCE;
        }
    }

    public ResultShareClickListener(ResultActivity activity, String imagePath, int mode) {
        this.$mode = mode;
        this.activity = activity;
        this.imagePath = imagePath;
    }
}
