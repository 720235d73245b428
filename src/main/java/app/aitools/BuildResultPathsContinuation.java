/*
 * Holds the saved state of a suspended buildResultPaths call on a HistoryFragment so the call can
 * continue where it stopped. The fields keep the collection, iterator, key and counters alive
 * between suspensions.
 */
package app.aitools;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildResultPathsContinuation extends ContinuationImpl {
    public Object result;
    public Collection items;
    public String key;
    public Iterator iterator;
    public int count;
    public int label;
    public int innerIndex;
    public int outerIndex;
    public final HistoryFragment repository;

    public BuildResultPathsContinuation(HistoryFragment repository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as one being resumed before buildResultPaths is re-entered
        // with it.
        this.label |= Integer.MIN_VALUE;
        return HistoryFragment.buildResultPaths(this.repository, null, null, this);
    }
}
