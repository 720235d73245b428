/*
 * Keeps the state of a suspended DialogBuilder.collectWindow call. On resume it stores the result,
 * flags the state, and calls collectWindow again with zero for both longs, passing itself as the
 * continuation.
 */
package app.core.dispatch;

import app.ads.DialogBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final DialogBuilder flow;

   public CollectContinuation(DialogBuilder flow, ContinuationImpl completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed
      this.state |= Integer.MIN_VALUE;
      return this.flow.collectWindow(0L, 0L, this);
   }
}
