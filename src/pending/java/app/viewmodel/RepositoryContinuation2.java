/*
 * Continuation for StyleCacheViewModel.preloadStyleLists. On resume it stores obj in result, ORs
 * Integer.MIN_VALUE into state, and calls preloadStyleLists again with its owner and itself.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation2 extends ContinuationImpl {
    public final StyleCacheViewModel owner;
    public Object result;
    public int state;

    public RepositoryContinuation2(StyleCacheViewModel styleCacheViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = styleCacheViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return StyleCacheViewModel.preloadStyleLists(this.owner, this);
    }
}
