/*
 * Holds the saved state of a suspended pollTaskStatus call on SecondaryEditSessionManager:
 * session, key, image path, task type, step and retry count. invokeSuspend stores the resumed
 * value in result, sets the top bit of label while keeping its low bits, and re-enters
 * pollTaskStatus with null arguments and this object.
 */
package com.ai.avatar.face.portrait.app.utils;

import com.ai.avatar.face.portrait.app.model.SecondaryEditSessionEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionTaskContinuation extends ContinuationImpl {
    public String imagePath;
    public int retryCount;
    public SecondaryEditSessionEntity session;
    public String sessionKey;
    public int step;
    public TaskType taskType;
    public Object result;
    public int label;
    public final SecondaryEditSessionManager manager;

    public SessionTaskContinuation(SecondaryEditSessionManager secondaryEditSessionManager, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.manager = secondaryEditSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.pollTaskStatus(null, null, null, this);
    }
}
