/*
 * Resumable frame for SecondaryEditSessionManager.onAvatarResult. Its fields keep the page, result
 * bean, session and a state label across suspension, and invokeSuspend re-enters that method with
 * this frame.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.AvatarResultBean;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditSessionContinuation2 extends ContinuationImpl {

    public int continuationState;
    public Page page;
    public AvatarResultBean avatarResult;
    public SecondaryEditSessionEntity session;
    public Object pendingResult;
    public final SecondaryEditSessionManager owner;

    public EditSessionContinuation2(SecondaryEditSessionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pendingResult = result;
        // Sets the top bit and keeps the label's low bits; onAvatarResult then gets null for its
        // first two arguments and this frame as the last.
        continuationState |= Integer.MIN_VALUE;
        return owner.onAvatarResult(null, null, this);
    }
}
