/*
 * Keeps the suspended state of PollingViewModel.onRestoreFinished. invokeSuspend saves the resumed
 * value, flags label and calls onRestoreFinished again with owner and this frame.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for onRestoreFinished, which takes owner explicitly because it is static.
 */
public final class ResizeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PollingViewModel owner;

    public ResizeContinuation(PollingViewModel pollingviewmodel, ContinuationImpl continuationbase) {
        super(continuationbase);
        owner = pollingviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is added. For example, a label of 1 becomes 0x80000001, and step 1
        // stays in the low bits.
        label |= 0x80000000;
        return PollingViewModel.onRestoreFinished(owner, null, null, 0, this);
    }
}
