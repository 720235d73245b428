package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for SecondaryEditSessionManager.appendStackEntry. The stack state and two
 * strings are kept across suspensions.
 */
public final class ImageStackContinuation extends ContinuationImpl {
    public SecondaryEditSessionHelper.ImageStackState L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final SecondaryEditSessionManager this$0;

    public ImageStackContinuation(SecondaryEditSessionManager secondaryEditSessionManager, ContinuationImpl completion) {
        super(completion);
        this.this$0 = secondaryEditSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming rather than new.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.appendStackEntry(null, null, null, this);
    }
}
