/*
 * Frame that re-enters processRemoval on resume, passing a null argument and itself so the routine
 * continues from its saved label; it carries the activity, the resumed value and a pending result
 * across suspension.
 */
package app.removeobject.result;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveActivityContinuation extends ContinuationImpl {
    public final RemoveObjectActivity activity;
    public int labelBits;
    public Object result;
    public PendingRemoveResult pendingResult;

    public RemoveActivityContinuation(RemoveObjectActivity removeObjectActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = removeObjectActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return RemoveObjectActivity.processRemoval(this.activity, null, this);
    }
}
