/*
 * Continuation for AvatarUtils.retakePhoto, keeping a RetouchEditState in L$0. On resume it stores
 * the result, sets the sign bit of label and calls retakePhoto again with itself as the last
 * argument.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.retouch.RetouchEditState;

public final class RetakePhotoContinuation extends ContinuationImpl {
    public RetouchEditState L$0;
    public Object result;
    public int label;
    public final AvatarUtils this$0;

    public RetakePhotoContinuation(AvatarUtils avatarUtils, ContinuationImpl completion) {
        super(completion);
        this.this$0 = avatarUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.retakePhoto(null, null, null, null, null, null, null, null, this);
    }
}
