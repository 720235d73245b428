/*
 * Saves the resume point and the resumed value for HomeCacheRepository.readCachedHome.
 * invokeSuspend records the value, flags label and calls readCachedHome again with this object.
 */
package home;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of HomeCacheRepository.readCachedHome.
 */
public final class RetryContinuation extends ContinuationImpl {
    public int label;

    public Object result;
    public final HomeCacheRepository owner;

    public RetryContinuation(HomeCacheRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The flag bit marks a resumption, while the low bits keep the state to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.readCachedHome(this);
    }
}
