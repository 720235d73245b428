/*
 * Keeps the session entity and the FilterResultConfirmState of a suspended
 * SecondaryEditSessionManager.onFilterResult call, together with the latest result and the state
 * label, until it resumes.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSaveContinuation extends ContinuationImpl {
    public SecondaryEditSessionEntity entity;
    public FilterResultConfirmState state;
    public Object result;
    public int label;
    public final SecondaryEditSessionManager manager;

    public SessionSaveContinuation(SecondaryEditSessionManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before onFilterResult is re-entered with this object marks
        // the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.onFilterResult(null, null, this);
    }
}
