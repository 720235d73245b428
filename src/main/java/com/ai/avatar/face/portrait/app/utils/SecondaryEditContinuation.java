/*
 * Holds the suspended state of SecondaryEditSessionManager.pauseTask under Kotlin's continuation
 * convention: state is the resume point, result the delivered value, and session a saved local.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondaryEditContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public final SecondaryEditSessionManager editor;
    public SecondaryEditSessionEntity session;

    public SecondaryEditContinuation(SecondaryEditSessionManager editor, ContinuationImpl continuation) {
        super(continuation);
        this.editor = editor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells pauseTask this is a resumption, so it reads its saved state from here
        // rather than from the null argument.
        this.state |= Integer.MIN_VALUE;
        return this.editor.pauseTask(null, this);
    }
}
