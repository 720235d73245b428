/*
 * Zero-argument callbacks for the remove result screen, each tied to an action code at
 * construction: 0 requests high quality, 1 and 3 drop the dialog reference and clear task state
 * for the main request, 2 opens the subscribe page, and every other code finishes the activity.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import com.ai.avatar.face.portrait.app.utils.AvatarUtils;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultTaskHandler implements Function0 {
    public final ResultRemoveActivity activity;
    public final int action;

    public ResultTaskHandler(ResultRemoveActivity resultRemoveActivity, int i) {
        this.action = i;
        this.activity = resultRemoveActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        ResultRemoveActivity resultRemoveActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ResultRemoveActivity.DEFAULT_FLAG;
                // Same entry point as ResultActionHandler code 7, but without the extra call that
                // precedes it there.
                resultRemoveActivity.requestHighQuality();
                return unit;
            case 1:
                // Codes 1 and 3 run identical steps, so either can be passed where this dismissal
                // cleanup is wanted.
                resultRemoveActivity.dialog = null;
                SecondaryEditSessionHelper.instance.clearTaskState(resultRemoveActivity.mainRequestId);
                return unit;
            case 2:
                int i3 = ResultRemoveActivity.DEFAULT_FLAG;
                AvatarUtils.openSubscribePage(resultRemoveActivity);
                return unit;
            case 3:
                resultRemoveActivity.dialog = null;
                SecondaryEditSessionHelper.instance.clearTaskState(resultRemoveActivity.mainRequestId);
                return unit;
            // Any action code above 3 finishes the screen.
            default:
                resultRemoveActivity.finish();
                return unit;
        }
    }
}
