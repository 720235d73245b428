/*
 * Keeps the suspended state of HomeCacheRepository.loadHomeList. label holds the resume point, key
 * and cache carry its locals across the suspension, and result takes the value it resumes with.
 * invokeSuspend stores that value, flags label and re-enters loadHomeList with this object.
 */
package home;

import com.ai.avatar.face.portrait.app.model.HomeCacheBean;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of HomeCacheRepository.loadHomeList.
 */
public final class HomeCacheContinuation extends ContinuationImpl {
    public String key;

    public HomeCacheBean cache;
    public int label;

    public Object result;
    public final HomeCacheRepository owner;

    public HomeCacheContinuation(HomeCacheRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption, while the low bits still hold the step to
        // continue from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadHomeList(this);
    }
}
