/*
 * Continuation for SecondaryEditSessionManager.markRetouchPending, keeping an AvatarListRepository
 * reference in L$0. On resume it stores the delivered result, sets the sign bit of label and calls
 * markRetouchPending again with itself as the continuation.
 */
package com.ai.avatar.face.portrait.app.utils;

import app.avatarcache.AvatarListRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageContinuation extends ContinuationImpl {
    public AvatarListRepository L$0;
    public Object result;
    public int label;
    public final SecondaryEditSessionManager this$0;

    public StageContinuation(SecondaryEditSessionManager secondaryEditSessionManager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = secondaryEditSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markRetouchPending(null, this);
    }
}
