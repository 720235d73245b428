/*
 * Frame for startEditFromResult that holds the activity, a text kept across suspension, the label
 * bits and the resumed value. invokeSuspend stores the value, ORs the sign bit into the label bits
 * and re-enters the routine with the activity and this frame.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveResultWContinuation extends ContinuationImpl {
    public final RemoveObjectResultActivity activity;
    public int labelBits;
    public Object result;
    public String text;

    public RemoveResultWContinuation(RemoveObjectResultActivity removeObjectResultActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = removeObjectResultActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return RemoveObjectResultActivity.startEditFromResult(this.activity, this);
    }
}
