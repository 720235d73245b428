/*
 * Saved state for a suspended CacheViewModel.loadFilterBean call, with owner and key kept across
 * suspension. On resume, invokeSuspend stores the value, sets the top bit of state and calls
 * loadFilterBean again with null and this object.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemContinuation extends ContinuationImpl {
    public final CacheViewModel outer;
    public Object result;
    public int state;

    // Locals
    public CacheViewModel owner;
    public String key;

    public ItemContinuation(CacheViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return outer.loadFilterBean(null, this);
    }
}
