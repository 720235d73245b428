/*
 * Suspended frame for AvatarRepository.getAvatarRows. On resume, invokeSuspend keeps the incoming
 * value in result, flags label with the sign bit, and calls getAvatarRows again with this frame.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final AvatarRepository owner;

    public ViewModelContinuationAlt(AvatarRepository avatarRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = avatarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAvatarRows(this);
    }
}
