/*
 * On resume, invokeSuspend stores the value, sets the top bit of state and calls pollFutureBaby
 * again with three nulls and this object. Meanwhile owner, requestKey, block, count and index keep
 * their values between suspensions, since they live on this object and not on the stack.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for FutureBabyViewModel.pollFutureBaby.
public final class RetakeContinuation extends ContinuationImpl {
    public final FutureBabyViewModel outer;
    public Object result;
    public int state;

    // Locals stored in the continuation object
    public FutureBabyViewModel owner;
    public String requestKey;
    public CoroutineScope block;
    public int count;
    public int index;


    public RetakeContinuation(FutureBabyViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return FutureBabyViewModel.pollFutureBaby(outer, null, null, null, this);
    }
}
