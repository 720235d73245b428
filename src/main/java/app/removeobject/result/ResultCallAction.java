/*
 * A Function0 that passes its two stored strings to ResultRemoveActivity.downloadResult in
 * constructor order and returns Unit. Both mode values make the same call, so mode does not change
 * the outcome.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallAction implements Function0 {
    public final int mode;
    public final ResultRemoveActivity activity;
    /**
     * Sent as downloadResult's first argument; second goes as the second.
     */
    public final String first;
    public final String second;

    public ResultCallAction(ResultRemoveActivity activity, String first, String second, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        String second = this.second;
        String first = this.first;
        ResultRemoveActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = ResultRemoveActivity.DEFAULT_FLAG;
                activity.downloadResult(first, second);
                return unit;
            default:
                int i2 = ResultRemoveActivity.DEFAULT_FLAG;
                activity.downloadResult(first, second);
                return unit;
        }
    }
}
