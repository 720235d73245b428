/*
 * Holds the suspension state of FilterViewModel2.pollFilterResult, with fields for a view model, a
 * key, a CoroutineScope and two counters that persist between suspensions. When resumed, it saves
 * the result, sets the sign bit of stateBits and calls pollFilterResult again, passing itself.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class DataLoadContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public FilterViewModel2 tempOwner;
    public String key;
    public CoroutineScope scope;
    public int count;
    public int index;
    public final FilterViewModel2 owner;

    public DataLoadContinuation(FilterViewModel2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of stateBits, leaving its lower bits as they were.
        stateBits |= 0x80000000;
        // Re-entry passes null for the three middle arguments, with only owner and this
        // continuation supplied.
        return FilterViewModel2.pollFilterResult(owner, null, null, null, this);
    }
}
