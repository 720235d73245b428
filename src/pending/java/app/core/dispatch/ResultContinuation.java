/*
 * Keeps the state of a suspended TimedSource.waitAt call. On resume it stores the result, flags
 * the state, and calls waitAt again with zero, passing itself as the continuation.
 */
package app.core.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public long time;
   public Object result;
   public final TimedSource owner;
   public int state;

   public ResultContinuation(TimedSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed
      this.state |= Integer.MIN_VALUE;
      return this.owner.waitAt(0L, this);
   }
}
