/*
 * Continuation for SecondaryEditSessionRepository.applyRetouch. On resume it saves the value in
 * result, sets label's high bit, and re-enters applyRetouch with null arguments and itself.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;

import app.retouch.EditType;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditSessionSaveContinuation extends ContinuationImpl {
    /**
     * L$0 to L$3 keep the entity, two strings and the EditType across suspension points.
     */
    public SecondaryEditSessionEntity L$0;
    public String L$1;
    public String L$2;
    public EditType L$3;
    public Object result;
    public int label;
    public final SecondaryEditSessionRepository this$0;

    public EditSessionSaveContinuation(SecondaryEditSessionRepository secondaryEditSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = secondaryEditSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyRetouch(null, null, null, null, this);
    }
}
