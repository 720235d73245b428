package app.retouch;

import com.ai.avatar.face.portrait.app.ui.activity.retake.RetouchActivity;
import mn.o03x;

/**
 * Resumption state for RetouchActivity.shareFlag. Each resume stores the result and calls
 * shareFlag again with this object.
 */
public final class RetouchPromptContinuation extends o03x {
    public String firstString;
    public String secondString;
    public int savedInt;
    public Object result;
    public int resumeLabel;
    public final RetouchActivity activity;

    public RetouchPromptContinuation(RetouchActivity retouchActivity, o03x continuationBase) {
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
        return RetouchActivity.shareFlag(retouchActivity, null, this);
    }
}
