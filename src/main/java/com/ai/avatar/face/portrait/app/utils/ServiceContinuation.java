/*
 * Continuation that stores the resumed value in result, sets the high bit of label, and calls
 * AvatarUtils.clearAiPhotoCover again with itself, so that suspend call picks up where it stopped.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AvatarUtils this$0;

    public ServiceContinuation(AvatarUtils utils, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = utils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearAiPhotoCover(null, this);
    }
}
