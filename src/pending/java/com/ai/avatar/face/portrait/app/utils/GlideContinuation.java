package com.ai.avatar.face.portrait.app.utils;

import kn.Continuation2;
import mn.ContinuationBase;

/**
 * Suspension frame for the call re-entered below. L$0 keeps its string local across suspension.
 */
public final class GlideContinuation extends ContinuationBase {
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

    public GlideContinuation(Continuation2 completion) {
        super(completion);
    }
}
