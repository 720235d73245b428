package app.viewmodel;

import continuation.ContinuationBase;

/**
 * Continuation frame for loadSectionById; here the resume flag lives in state rather than label.
 */
public final class TaskContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public int state;
    public final CacheViewModel owner;

    public TaskContinuation(CacheViewModel cacheviewmodel, ContinuationBase continuationbase) {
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
