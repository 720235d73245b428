/*
 * Saves the resume point and the resumed value for HomeCacheRepository.fetchResponseData.
 * invokeSuspend re-enters that method with this object after setting label's sign bit.
 */
package home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of HomeCacheRepository.fetchResponseData.
 */
public final class PollContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final HomeCacheRepository owner;

    public PollContinuation(HomeCacheRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells fetchResponseData this is a resumption; the low bits keep the
        // step number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResponseData(this);
    }
}
