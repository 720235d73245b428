/*
 * Keeps the suspended state of EnhanceViewModel.saveEnhanceResult. Each resume records the value
 * and re-enters saveEnhanceResult with this frame, passing null and zero for the other arguments.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for saveEnhanceResult; result holds the value it is resumed with.
 */
public final class RequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EnhanceViewModel owner;

    public RequestContinuation(EnhanceViewModel enhanceviewmodel, ContinuationImpl continuationbase) {
        super(continuationbase);
        owner = enhanceviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit is set, so label turns negative while its low bits are kept.
        label |= 0x80000000;
        return EnhanceViewModel.saveEnhanceResult(owner, null, null, 0, this);
    }
}
