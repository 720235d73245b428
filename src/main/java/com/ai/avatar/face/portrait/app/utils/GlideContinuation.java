package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for the call re-entered below. L$0 keeps its string local across suspension.
 */
public final class GlideContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming.
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.o06f.I(null, null, this);
    }

    public GlideContinuation(Continuation completion) {
        super(completion);
    }
}
