/*
 * Resumable frame for FeedbackStateStore.saveFeedbackState, keeping counters, strings, the step
 * and a Mutex across suspension. invokeSuspend stores the resumed value and re-enters that method
 * with this frame.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveStepContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public int index;
    public int count;
    public String token;
    public String path;
    public String name;
    public FeedbackType step;
    public kotlinx.coroutines.sync.Mutex source;
    public final FeedbackStateStore owner;

    public SaveStepContinuation(FeedbackStateStore owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the top bit and leaves the lower bits of state unchanged; the call then passes
        // null for the four other arguments.
        state |= Integer.MIN_VALUE;
        return owner.saveFeedbackState(null, null, null, null, this);
    }
}
