/*
 * Carries only the awaited result and step label for a suspended fetchRunningResults call.
 * Resuming stores the result, sets the label's sign bit and calls fetchRunningResults again with
 * this frame.
 */
package app.aitools;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRunningResultsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HistoryFragment repository;

    public FetchRunningResultsContinuation(HistoryFragment repository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HistoryFragment.fetchRunningResults(this.repository, this);
    }
}
