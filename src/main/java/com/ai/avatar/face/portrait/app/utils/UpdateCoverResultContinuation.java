/*
 * Continuation for AvatarUtils.updateCoverResult, keeping a String in L$0 and an Integer in L$1.
 * On resume it stores the result, sets the sign bit of label and calls updateCoverResult again
 * with itself.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCoverResultContinuation extends ContinuationImpl {
    public String L$0;
    public Integer L$1;
    public Object result;
    public int label;
    public final AvatarUtils this$0;

    public UpdateCoverResultContinuation(AvatarUtils avatarUtils, ContinuationImpl completion) {
        super(completion);
        this.this$0 = avatarUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateCoverResult(null, null, null, this);
    }
}
