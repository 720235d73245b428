package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.AIRetakeResultBean;
import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps onRetakeResult's locals in the L$ fields while it is suspended. label records where
 * execution resumes.
 */
public final class EditSessionContinuation extends ContinuationImpl {
    public SecondaryEditSessionEntity L$0;
    public AIRetakeResultBean L$1;
    public SecondaryEditSessionHelper$TaskState L$2;
    public SecondaryEditSessionHelper$ResultEditState L$3;
    public String L$4;
    public Object result;
    public int label;
    public final SecondaryEditSessionRepository this$0;

    public EditSessionContinuation(SecondaryEditSessionRepository secondaryEditSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = secondaryEditSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so onRetakeResult continues from
        // the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onRetakeResult(null, null, this);
    }
}
