/*
 * Keeps the suspended state of CacheViewModel.replaceFilterCache: cache holds a local across
 * suspension, and label holds the resume point.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.FilterCacheBean;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterContinuation extends ContinuationImpl {
    public FilterCacheBean cache;
    public Object result;
    public int label;
    public final CacheViewModel owner;

    public FilterContinuation(CacheViewModel cacheviewmodel, ContinuationImpl continuationbase) {
        super(continuationbase);
        owner = cacheviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets label's sign bit, the Kotlin state-machine flag for a frame being resumed.
        label |= 0x80000000;
        return owner.replaceFilterCache(null, this);
    }
}
