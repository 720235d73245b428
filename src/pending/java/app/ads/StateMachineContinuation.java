/*
 * Resumes a suspended CountdownCoroutine.load call. invokeSuspend stores the incoming result and
 * sets label's sign bit with Integer.MIN_VALUE, keeping its lower bits. It then calls load again
 * with three nulls and itself.
 */
package app.ads;

import app.suspend.SuspendLambdaBase;

public final class StateMachineContinuation extends SuspendLambdaBase {
    public final CountdownCoroutine owner;
    public Object result;
    public int label;

    public StateMachineContinuation(CountdownCoroutine coroutine, SuspendLambdaBase continuation) {
        super(continuation);
        this.owner = coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, this);
    }
}
