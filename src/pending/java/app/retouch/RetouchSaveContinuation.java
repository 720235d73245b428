/*
 * Carries a suspended restoreJob call between resumes, keeping the resumed value and a label that
 * records where that call stopped.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for RetouchActivity.restoreJob. The result is stored and restoreJob is called
 * again with this object.
 */
public final class RetouchSaveContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume position for restoreJob; its sign bit is set on every resume.
     */
    public int label;
    public final RetouchActivity activity;

    public RetouchSaveContinuation(RetouchActivity retouchActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = retouchActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, so restoreJob continues from its label rather than
        // starting over.
        this.label |= 0x80000000;
        RetouchActivity retouchActivity = this.activity;
        // The null argument is passed because the call's state travels in this continuation.
        return RetouchActivity.restoreJob(retouchActivity, null, this);
    }
}
