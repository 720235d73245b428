/*
 * Runs one of two actions on ResultEditActivity, picked by the order of the constructor arguments.
 * (activity, flag) makes a retry action, and (flag, activity) makes a finish action. Both read a
 * BooleanRef: the retry clears it before rerunning activity.retryAction, and the finish action
 * acts only while it is true.
 */
package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class ResultEditTask implements Function0 {
    public final ResultEditActivity activity;
    public final BooleanRef flag;
    public final int mode;

    public ResultEditTask(ResultEditActivity activity, BooleanRef flag) {
        this.mode = 0;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Function0 callback = this.activity.retryAction;
                if (callback != null) {
                    BooleanRef booleanHolder = this.flag;
                    final ResultEditActivity resultEditActivity = this.activity;
                    // The flag and lastError are cleared before the callback runs, so the retry
                    // starts without the previous error. With no retryAction, nothing changes.
                    booleanHolder.element = false;
                    resultEditActivity.lastError = null;
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                int i = ResultEditActivity.DEFAULT_VALUE;
                // Only when the flag is true does this mark finishRequested and clear the task
                // state kept under mainRequestId.
                if (this.flag.element) {
                    this.activity.finishRequested = true;
                    SecondaryEditSessionHelper.instance.clearTaskState(this.activity.mainRequestId);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ResultEditTask(BooleanRef booleanHolder, ResultEditActivity resultEditActivity) {
        this.mode = 1;
        this.flag = booleanHolder;
        this.activity = resultEditActivity;
    }

}
