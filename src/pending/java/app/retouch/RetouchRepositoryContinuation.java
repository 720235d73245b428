/*
 * Resume state for the suspending TaggedWrapper.createOrderTask call: the last result and the
 * state label.
 */
package app.retouch;

import app.internal.TaggedWrapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetouchRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedWrapper repository;

    public RetouchRepositoryContinuation(TaggedWrapper taggedWrapper, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = taggedWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells createOrderTask it is resuming, so on the re-entry below it
        // continues from the saved label.
        this.label |= 0x80000000;
        TaggedWrapper taggedTaskWrapper = this.repository;
        return taggedTaskWrapper.createOrderTask(null, null, null, null, this);
    }
}
