/*
 * Continuation object for AvatarUtils.removeObject, keeping a String in L$0. When resumed, it
 * stores the delivered result, sets the sign bit of label and calls removeObject again with itself
 * as the last argument.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AvatarRemoveObjectContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final AvatarUtils this$0;

    public AvatarRemoveObjectContinuation(AvatarUtils avatarUtils, ContinuationImpl completion) {
        super(completion);
        this.this$0 = avatarUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.removeObject(null, null, null, null, null, this);
    }
}
