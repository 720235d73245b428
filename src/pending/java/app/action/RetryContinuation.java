/*
 * Holds the resume state for a suspending DynamicConfigManager.handlePress call. invokeSuspend
 * stores the incoming result, sets the sign bit of state, and calls handlePress again, passing
 * this continuation.
 */
package app.action;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public long position;
    public Object result;
    public int state;
    public final DynamicConfigManager owner;

    public RetryContinuation(DynamicConfigManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed.
        state |= Integer.MIN_VALUE;
        return owner.handlePress(0L, null, this);
    }
}
