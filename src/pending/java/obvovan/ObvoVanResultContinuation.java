/*
 * Coroutine continuation for ObvoVanResultActivity.loadResultImage that holds its resume state
 * (label, saved activity, result). When resumed, it calls loadResultImage again, passing itself.
 */
package obvovan;

import com.ai.avatar.face.portrait.app.ui.activity.obvovan.ObvoVanResultActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObvoVanResultContinuation extends ContinuationImpl {
    public ObvoVanResultActivity activity;
    public int label;
    public Object result;
    public final ObvoVanResultActivity outerActivity;
    public int state;

    public ObvoVanResultContinuation(ObvoVanResultActivity obvoVanResultActivity, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outerActivity = obvoVanResultActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result is stored and the state flag set before re-entry, so loadResultImage finds
        // both on this object when it runs.
        this.state |= Integer.MIN_VALUE;
        return ObvoVanResultActivity.loadResultImage(this.outerActivity, this);
    }
}
