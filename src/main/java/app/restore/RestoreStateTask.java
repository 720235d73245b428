/*
 * Callback that reads and writes a shared BooleanRef while acting on RestoreResultActivity. Kind
 * 0, the only kind the two-argument constructor creates, runs the activity's retryCallback if one
 * is set, clearing the flag and lastErrorMessage first. Other kinds clear the
 * SecondaryEditSessionHelper task state for the activity's requestId, but only while the flag is
 * still true.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class RestoreStateTask implements Function0 {
    public final int kind;
    public final RestoreResultActivity activity;
    /**
     * If the same holder is given to kind 0 and to another kind, a retry run through kind 0 sets
     * it to false and stops the later clearing.
     */
    public final BooleanRef ref;

    public RestoreStateTask(RestoreResultActivity activity, BooleanRef booleanHolder) {
        this.kind = 0;
        this.activity = activity;
        this.ref = booleanHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RestoreResultActivity activity = this.activity;
        BooleanRef ref = this.ref;
        switch (kind) {
            case 0: {
                Function0 retryCallback = activity.retryCallback;
                if (retryCallback != null) {
                    // The flag and the stored error are reset before the callback runs, so any
                    // error it sets is not overwritten afterwards.
                    ref.element = false;
                    activity.lastErrorMessage = null;
                    ((Function0) retryCallback).invoke();
                }
                break;
            }
            case 1: {
                int code = RestoreResultActivity.defaultCode;
                if (ref.element) {
                    SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.instance;
                    SecondaryEditSessionHelper.clearTaskState(activity.requestId);
                }
                break;
            }
            default: {
                int code = RestoreResultActivity.defaultCode;
                if (ref.element) {
                    SecondaryEditSessionHelper helper = SecondaryEditSessionHelper.instance;
                    SecondaryEditSessionHelper.clearTaskState(activity.requestId);
                }
                break;
            }
        }
        return unit;
    }

    /**
     * Here the kind is given by the caller, while the other constructor always uses 0.
     */
    public RestoreStateTask(BooleanRef booleanHolder, RestoreResultActivity activity, int kind) {
        this.kind = kind;
        this.ref = booleanHolder;
        this.activity = activity;
    }
}
