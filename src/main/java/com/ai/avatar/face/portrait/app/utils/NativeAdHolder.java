/*
 * Keeps a saved string and flag for a suspended AvatarTaskUtils.startImageTask call, together with
 * the latest result and the state label.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeAdHolder extends ContinuationImpl {
    public String savedText;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final AvatarTaskUtils owner;

    public NativeAdHolder(AvatarTaskUtils avatarTaskUtils, ContinuationImpl continuation) {
        super(continuation);
        this.owner = avatarTaskUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before startImageTask is re-entered with this object marks
        // the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.startImageTask(null, null, null, null, this);
    }
}
