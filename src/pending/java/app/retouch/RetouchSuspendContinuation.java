/*
 * Continuation for a suspending call in RetouchViewModel.fetchResult. When resumed, it stores the
 * result, sets the sign bit of suspendFlags, and calls fetchResult again with itself as the
 * continuation.
 */
package app.retouch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetouchSuspendContinuation
extends ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public final RetouchViewModel owner;

    public RetouchSuspendContinuation(RetouchViewModel retouchViewModel, ContinuationImpl object) {
        super(object);
        this.owner = retouchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR-ing in the sign bit leaves the lower bits of suspendFlags as they were.
        this.suspendFlags |= Integer.MIN_VALUE;
        return RetouchViewModel.fetchResult(this.owner, null, this);
    }
}
