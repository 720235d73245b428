/*
 * Click handler for RestoreGenerateActivity that is invoked with the clicked View. Kind 0 cancels
 * the running generation and then leaves the page, and any other kind starts the restore.
 */
package app.restore;

import android.view.View;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GenerateClickHandler implements Function1 {
    public final int kind;
    public final RestoreGenerateActivity activity;

    public GenerateClickHandler(RestoreGenerateActivity restoreGenerateActivity, int i) {
        this.kind = i;
        this.activity = restoreGenerateActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RestoreGenerateActivity restoreGenerateActivity = this.activity;
        View view = (View) obj;
        switch (i) {
            case 0: {
                int code = RestoreGenerateActivity.REQUEST_CODE;
                // Throws if the View is null, before any action runs.
                Intrinsics.checkNotNullParameter(view, "it");
                // Cancelling comes first, so generation is stopped before exitPage runs.
                restoreGenerateActivity.cancelGeneration();
                restoreGenerateActivity.exitPage();
                break;
            }
            default: {
                int code = RestoreGenerateActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(view, "it");
                restoreGenerateActivity.startRestore();
                break;
            }
        }
        return unit;
    }
}
