/*
 * Continuation for AvatarUtils.updateRetouchStatus. It keeps a BaseApplication, a RetouchEditState
 * and an AvatarListRepository in its L$ fields and an int in I$0. On resume it stores the result,
 * sets the sign bit of label and calls updateRetouchStatus again with itself as the continuation.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.BaseApplication;

import app.avatarcache.AvatarListRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.retouch.RetouchEditState;

public final class UpdateRetouchStatusContinuation extends ContinuationImpl {
    public BaseApplication L$0;
    public RetouchEditState L$1;
    public AvatarListRepository L$2;
    public int I$0;
    public Object result;
    public int label;
    public final AvatarUtils this$0;

    public UpdateRetouchStatusContinuation(AvatarUtils avatarUtils, ContinuationImpl completion) {
        super(completion);
        this.this$0 = avatarUtils;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateRetouchStatus(null, null, null, 0, this);
    }
}
