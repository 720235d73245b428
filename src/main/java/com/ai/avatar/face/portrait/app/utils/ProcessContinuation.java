/*
 * Coroutine frame for a suspended FeedbackStateStore.getFeedbackState call. Its fields keep that
 * call's locals across suspension, and label records where to continue.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public String cacheKey;
    public String title;
    public Object result;
    public int label;
    public final FeedbackStateStore owner;
    public int index;
    public String url;
    public kotlinx.coroutines.sync.Mutex state;

    public ProcessContinuation(FeedbackStateStore feedbackStateStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedbackStateStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resume value, sets the sign bit of label to mark the frame as resuming, then
        // reenters getFeedbackState with this frame and nulls for the other arguments.
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.getFeedbackState(null, null, null, this);
    }
}
