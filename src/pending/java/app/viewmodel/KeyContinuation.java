package app.viewmodel;

import continuation.ContinuationBase;

/**
 * Continuation frame for findSectionByTemplateId; key keeps the caller's key across the
 * suspension.
 */
public final class KeyContinuation extends ContinuationBase {
    public String key;
    public Object result;
    public int label;
    public final CacheViewModel owner;

    public KeyContinuation(CacheViewModel cacheviewmodel, ContinuationBase continuationbase) {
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
