/*
 * Holds the suspended state of ResultRemoveActivity.restoreFromSession between resumptions: the
 * step label, the resumed value, and a bitmap kept across a suspension.
 */
package app.removeobject.result;

import android.graphics.Bitmap;

import com.ai.avatar.face.portrait.app.ui.removeobject.ResultRemoveActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultBitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public int label;
    public Object result;
    public final ResultRemoveActivity this$0;

    public ResultBitmapContinuation(ResultRemoveActivity resultRemoveActivity, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = resultRemoveActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks a resume, so the re-entered restoreFromSession picks up from
        // the saved step using this object rather than a new one.
        this.label |= Integer.MIN_VALUE;
        return ResultRemoveActivity.restoreFromSession(this$0, null, this);
    }
}
