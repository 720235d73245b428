/*
 * A Function0 that clears the activity's dialog reference and, when the shared BooleanRef is true
 * at invoke time, clears the SecondaryEditSessionHelper task state for the activity's
 * mainRequestId. The flag is read when invoke runs, not when the action is built, so a change made
 * after construction still counts. Both mode values run the same steps.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final ResultRemoveActivity activity;
    /**
     * Shared holder whose element is read again on each invoke.
     */
    public final BooleanRef state;

    public ResetStateAction(ResultRemoveActivity activity, BooleanRef booleanHolder, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.state = booleanHolder;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        BooleanRef state = this.state;
        ResultRemoveActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.dialog = null;
                // A false flag leaves the session state for mainRequestId in place; only the
                // dialog reference is dropped.
                if (state.element) {
                    SecondaryEditSessionHelper secondaryEditSessionHelper = SecondaryEditSessionHelper.instance;
                    SecondaryEditSessionHelper.clearTaskState(activity.mainRequestId);
                }
                return unit;
            default:
                activity.dialog = null;
                if (state.element) {
                    SecondaryEditSessionHelper secondaryEditSessionHelper2 = SecondaryEditSessionHelper.instance;
                    SecondaryEditSessionHelper.clearTaskState(activity.mainRequestId);
                }
                return unit;
        }
    }
}
