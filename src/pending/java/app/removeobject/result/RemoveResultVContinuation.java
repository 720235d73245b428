package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for resuming startObvoVan; it keeps only the activity, the label bits and the
 * resumed value.
 */
public final class RemoveResultVContinuation extends ContinuationImpl {
    public final RemoveObjectResultActivity activity;
    public int labelBits;
    public Object result;

    public RemoveResultVContinuation(RemoveObjectResultActivity removeObjectResultActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = removeObjectResultActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the lower label bits that startObvoVan resumes from.
        this.labelBits |= Integer.MIN_VALUE;
        return RemoveObjectResultActivity.startObvoVan(this.activity, this);
    }
}
