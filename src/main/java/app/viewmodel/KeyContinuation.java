/*
 * Suspended frame for CacheViewModel.findSectionByTemplateId. key keeps the lookup key across
 * suspension. invokeSuspend records the resumed value, marks label as resumed and calls that
 * method again with this frame.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final CacheViewModel owner;

    public KeyContinuation(CacheViewModel cacheviewmodel, ContinuationImpl continuationbase) {
        super(continuationbase);
        owner = cacheviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.findSectionByTemplateId(null, this);
    }
}
