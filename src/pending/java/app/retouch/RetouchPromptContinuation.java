/*
 * Holds the resume state of a suspending RetouchActivity.shareFlag call: two strings and an int
 * kept across suspension, the last result, and the state label.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetouchPromptContinuation extends ContinuationImpl {
    public String firstString;
    public String secondString;
    public int savedInt;
    public Object result;
    public int resumeLabel;
    public final RetouchActivity activity;

    public RetouchPromptContinuation(RetouchActivity retouchActivity, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.activity = retouchActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed.
        int newLabel = this.resumeLabel | 0x80000000;
        this.resumeLabel = newLabel;
        RetouchActivity retouchActivity = this.activity;
        // Re-enters shareFlag with this continuation; the flagged label makes it resume where it
        // suspended instead of starting over.
        return RetouchActivity.shareFlag(retouchActivity, null, this);
    }
}
