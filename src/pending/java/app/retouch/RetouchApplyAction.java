/*
 * Receives a retouch result callback and hands it to the activity's applyResult, together with the
 * operation request captured at construction.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean;
import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RetouchApplyAction implements Function3 {
    public final int kind;

    public final RetouchActivity activity;
    /**
     * The operation is passed through unchanged as the first argument of applyResult.
     */
    public final RetouchOperationRequest operation;

    public RetouchApplyAction(RetouchActivity retouchActivity, RetouchOperationRequest retouchOperationRequest, int i) {
        this.kind = i;
        this.activity = retouchActivity;
        this.operation = retouchOperationRequest;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int intValue;
        List list;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        RetouchOperationRequest operation = this.operation;
        RetouchActivity retouchActivity = this.activity;
        // The arguments are cast before the switch, so a wrong type or a null second argument
        // fails whatever the kind.
        AIRetakeResultBean resultBean = (AIRetakeResultBean) p1;
        intValue = ((Integer) p2).intValue();
        list = (List) p3;
        // Both branches make the same applyResult call with the same arguments, so the kind does
        // not change what happens here.
        switch (i) {
            case 0:
                int i2 = RetouchActivity.UNSET_VALUE;
                retouchActivity.applyResult(operation, resultBean, intValue, list);
                return unit;
            default:
                int i3 = RetouchActivity.UNSET_VALUE;
                retouchActivity.applyResult(operation, resultBean, intValue, list);
                return unit;
        }
    }
}
