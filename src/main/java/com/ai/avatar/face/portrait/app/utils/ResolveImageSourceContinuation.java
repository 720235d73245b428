/*
 * Keeps the saved string of a suspended AvatarTaskUtils.resolveImageSource call, together with the
 * latest result and the state label, until it resumes.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveImageSourceContinuation extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final AvatarTaskUtils owner;

    public ResolveImageSourceContinuation(AvatarTaskUtils avatarTaskUtils, Continuation continuation) {
        super(continuation);
        this.owner = avatarTaskUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before resolveImageSource is re-entered with this object
        // marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveImageSource(null, null, null, this);
    }
}
