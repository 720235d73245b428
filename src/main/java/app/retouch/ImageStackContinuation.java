/*
 * Saves the suspended state of RetouchViewModel.syncRetouchResult. result, state and entry hold
 * what that call needs across a suspension. On resume it stores the delivered value, marks state
 * and calls syncRetouchResult again with itself.
 */
package app.retouch;

import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageStackContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public com.ai.avatar.face.portrait.app.utils.ImageStackEntry entry;

    public final RetouchViewModel helper;

    public ImageStackContinuation(RetouchViewModel helper, ContinuationImpl completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // OR-ing in Integer.MIN_VALUE sets only the top bit and keeps the low bits. For example,
        // state 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return helper.syncRetouchResult(this);
    }
}
