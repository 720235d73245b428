/*
 * Holds the resume state of processRefaceResult and, when resumed, calls it again with this same
 * frame.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for RefaceResultViewModel.processRefaceResult; it keeps only the result and state bits
 * between suspensions.
 */
public final class ListLoadContinuation extends ContinuationImpl {
    public int stateBits;
    public Object result;
    public final RefaceResultViewModel owner;

    public ListLoadContinuation(RefaceResultViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set only after result is stored; the other arguments are passed as null
        // and 0, since this frame keeps no copies of them.
        stateBits |= 0x80000000;
        return RefaceResultViewModel.processRefaceResult(owner, null, null, 0, this);
    }
}
