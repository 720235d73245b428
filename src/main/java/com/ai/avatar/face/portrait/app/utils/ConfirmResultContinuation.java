/*
 * Keeps the state of a suspended AvatarTaskUtils.confirmAvatarResult call between resumptions: a
 * saved AvatarTaskUtils, a saved int, the latest result and the state label.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfirmResultContinuation extends ContinuationImpl {
    public AvatarTaskUtils savedUtils;
    public int savedValue;
    public Object result;
    public int label;
    public final AvatarTaskUtils owner;

    public ConfirmResultContinuation(AvatarTaskUtils avatarTaskUtils, ContinuationImpl continuation) {
        super(continuation);
        this.owner = avatarTaskUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before confirmAvatarResult is re-entered with this object
        // marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.confirmAvatarResult(null, this);
    }
}
