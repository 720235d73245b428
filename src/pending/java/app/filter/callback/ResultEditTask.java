package app.filter.callback;

import com.ai.avatar.face.portrait.app.ui.activity.filter.ResultEditActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

/**
 * One class serving two callbacks. The mode is picked by argument order: (activity, flag) gives 0,
 * (flag, activity) gives 1.
 */
public final class ResultEditTask implements un.o01z {
    public final ResultEditActivity activity;
    public final vn.k_2 flag;
    public final int mode;

    public ResultEditTask(ResultEditActivity activity, vn.k_2 flag) {
        this.mode = 0;
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final Object p011() {
        switch (this.mode) {
            case 0: {
                // Does nothing when no retryAction is set. Otherwise flag.a and lastError are
                // cleared before the retry runs, so the retry starts with no leftover error.
                un.o01z callback = this.activity.retryAction;
                if (callback != null) {
                    vn.k_2 booleanHolder = this.flag;
                    final ResultEditActivity resultEditActivity = this.activity;
                    booleanHolder.a = false;
                    resultEditActivity.lastError = null;
                    callback.p011();
                }
                return gn.m_2.p011;
            }
            default: {
                int i = ResultEditActivity.DEFAULT_VALUE;
                // Only when flag.a is still true does it request finish and clear the task state
                // for mainRequestId.
                if (this.flag.a) {
                    this.activity.finishRequested = true;
                    SecondaryEditSessionHelper.instance.clearTaskState(this.activity.mainRequestId);
                }
                return gn.m_2.p011;
            }
        }
    }

    public ResultEditTask(vn.k_2 booleanHolder, ResultEditActivity resultEditActivity) {
        this.mode = 1;
        this.flag = booleanHolder;
        this.activity = resultEditActivity;
    }

}
