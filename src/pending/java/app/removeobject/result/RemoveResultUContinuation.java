/*
 * Minimal frame for restoreSessionState that keeps only the activity, the label bits and the
 * resumed value. On resume it saves the value, sets the sign bit while keeping the lower label
 * bits, and calls the routine again with the activity and itself.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveResultUContinuation extends ContinuationImpl {
    public final RemoveObjectResultActivity activity;
    public int labelBits;
    public Object result;

    public RemoveResultUContinuation(RemoveObjectResultActivity removeObjectResultActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = removeObjectResultActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return RemoveObjectResultActivity.restoreSessionState(this.activity, this);
    }
}
