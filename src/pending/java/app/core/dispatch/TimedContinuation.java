/*
 * Keeps the state of a suspended TimedSource.waitBetween call. On resume it stores the result,
 * flags the state, and calls waitBetween again with zero for both longs, passing itself as the
 * continuation.
 */
package app.core.dispatch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {
   public long startMillis;
   public long endMillis;
   public Object result;
   public final TimedSource owner;
   public int state;

   public TimedContinuation(TimedSource owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed
      this.state |= Integer.MIN_VALUE;
      return this.owner.waitBetween(0L, 0L, this);
   }
}
