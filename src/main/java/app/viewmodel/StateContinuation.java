/*
 * On resume it stores obj in result and ORs Integer.MIN_VALUE into state. It then calls
 * fetchAvatarList again with this same continuation, so that call can read result and state.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// AvatarRepository.fetchAvatarList 的续体
public final class StateContinuation extends ContinuationImpl {
    public StateContinuation(AvatarRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchAvatarList(this);
    }

    public Object result;

    public final AvatarRepository owner;
    public int state;
}
