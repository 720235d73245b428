/*
 * Keeps the pending key set and step label of a suspended syncSecondaryEdits call. On resume it
 * stores the result, sets the label's sign bit and hands itself back to syncSecondaryEdits.
 */
package app.aitools;

import java.util.Set;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncSecondaryEditsContinuation extends ContinuationImpl {
    public Object result;
    public Set pendingKeys;
    public int label;
    public final HistoryFragment repository;

    public SyncSecondaryEditsContinuation(HistoryFragment repository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return HistoryFragment.syncSecondaryEdits(this.repository, this);
    }
}
