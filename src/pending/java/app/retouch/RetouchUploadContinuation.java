/*
 * Resume state for the suspending TaggedWrapper.requestPrompt call, holding the last result and
 * the state label.
 */
package app.retouch;

import app.internal.TaggedWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetouchUploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedWrapper repository;

    public RetouchUploadContinuation(TaggedWrapper taggedWrapper, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = taggedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so requestPrompt continues from the saved state
        // rather than starting again.
        this.label |= 0x80000000;
        TaggedWrapper taggedTaskWrapper = this.repository;
        return taggedTaskWrapper.requestPrompt(null, this);
    }
}
