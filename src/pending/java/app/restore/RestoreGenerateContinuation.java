package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;

public final class RestoreGenerateContinuation extends mn.o03x {
    public Object result;
    public int label;
    public final RestoreResultActivity activity;

    public RestoreGenerateContinuation(RestoreResultActivity activity, mn.o03x continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label makes restoreSessionState resume from this continuation
        // instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return RestoreResultActivity.restoreSessionState(this.activity, this);
    }
}
