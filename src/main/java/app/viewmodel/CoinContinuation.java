/*
 * Continuation for AvatarRepository.checkCacheExists. On resume it stores obj in result, ORs
 * Integer.MIN_VALUE into state, and calls checkCacheExists again with itself.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoinContinuation extends ContinuationImpl {
    public CoinContinuation(AvatarRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkCacheExists(this);
    }

    public Object result;
    public final AvatarRepository owner;
    public int state;
}
