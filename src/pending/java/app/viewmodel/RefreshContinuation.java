/*
 * Holds the suspension state of HomeVideoViewModel.loadCachedVideos. When resumed, it saves the
 * result, sets the sign bit of stateBits and calls loadCachedVideos again with owner and itself.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final HomeVideoViewModel owner;

    public RefreshContinuation(HomeVideoViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of stateBits; its lower bits are left as they were.
        stateBits |= 0x80000000;
        return HomeVideoViewModel.loadCachedVideos(owner, this);
    }
}
