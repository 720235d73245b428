/*
 * Carries the suspended state of SecondaryEditSessionManager.resolveResultUrl: invokeSuspend
 * stores the resumed value in result, sets the top bit of label to mark a resumption, and calls
 * resolveResultUrl again with this object and a null first argument.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public final SecondaryEditSessionManager manager;
    public Object result;
    public String str;

    public ContinuationWrapper(SecondaryEditSessionManager secondaryEditSessionManager, ContinuationImpl completion) {
        super(completion);
        this.manager = secondaryEditSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.resolveResultUrl(null, this);
    }
}
