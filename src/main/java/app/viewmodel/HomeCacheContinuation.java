/*
 * Carries a suspended fetchHome call between steps: result holds the resumed value and label holds
 * the step. The local fields keep their values across suspension. invokeSuspend stores the value,
 * sets the top bit of label and calls fetchHome again with null and this object.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.HomeCacheBean;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for HomeViewModel.fetchHome.
public final class HomeCacheContinuation extends ContinuationImpl {
    public final HomeViewModel owner;
    public Object result;
    public int label;

    // Locals
    public HomeCacheBean localHomeCache;
    public String cachedProfileNew;

    public HomeCacheContinuation(HomeViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.fetchHome(owner, null, this);
    }
}
