/*
 * Saves the key, name, item list and step label of a suspended refreshHistory call. It resumes
 * that call by passing this frame back to refreshHistory together with the fragment it belongs to.
 */
package app.aitools;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshHistoryContinuation extends ContinuationImpl {
    public Object result;
    public String key;
    public String name;
    public List items;
    public int label;
    public final HistoryFragment repository;

    public RefreshHistoryContinuation(HistoryFragment repository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HistoryFragment.refreshHistory(this.repository, this);
    }
}
