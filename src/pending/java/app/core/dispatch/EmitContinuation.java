/*
 * Keeps the state of a suspended DialogBuilder.emit call. On resume it stores the result, flags
 * the state, and calls emit again with zero for the long, passing itself as the continuation.
 */
package app.core.dispatch;

import app.ads.DialogBuilder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final DialogBuilder flow;

   public EmitContinuation(DialogBuilder flow, ContinuationImpl completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed
      this.state |= Integer.MIN_VALUE;
      return this.flow.emit(0L, this);
   }
}
