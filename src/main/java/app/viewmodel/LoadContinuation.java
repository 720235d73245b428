/*
 * Holds the suspension state of AvatarRepository.refreshAvatars. When resumed, it saves the
 * result, sets the sign bit of stateBits and calls refreshAvatars again, passing itself as the
 * continuation.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final AvatarRepository owner;

    public LoadContinuation(AvatarRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 sets only the sign bit, so the lower bits of stateBits stay as they were.
        stateBits |= 0x80000000;
        return owner.refreshAvatars(this);
    }
}
