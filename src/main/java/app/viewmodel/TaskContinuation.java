/*
 * Suspended frame for CacheViewModel.loadSectionById. Here the resume flag is set in state rather
 * than in label. invokeSuspend stores the resumed value before calling that method again with this
 * frame.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int state;
    public final CacheViewModel owner;

    public TaskContinuation(CacheViewModel cacheviewmodel, ContinuationImpl continuationbase) {
        super(continuationbase);
        owner = cacheviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= 0x80000000;
        return owner.loadSectionById(0, this);
    }
}
