/*
 * Holds the resume state of runFilterOnIo and, when resumed, calls it again with this frame.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for FilterViewModel2.runFilterOnIo; it keeps only the result and state bits between
 * suspensions.
 */
public final class DataLoadContinuationB extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final FilterViewModel2 owner;

    public DataLoadContinuationB(FilterViewModel2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set after result is stored; the other arguments go in as null and 0, as
        // this frame keeps no copies of them.
        stateBits |= 0x80000000;
        return FilterViewModel2.runFilterOnIo(owner, null, null, 0, null, this);
    }
}
