package app.core.dispatch;

import app.ads.DialogBuilder;

import app.coroutines.ContinuationBase;

/**
 * Carries result and state for flow.emit across a suspension.
 */
public final class EmitContinuation extends ContinuationBase {
   public Object result;
   public int state;
   public final DialogBuilder flow;

   public EmitContinuation(DialogBuilder flow, ContinuationBase completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed
      this.state |= Integer.MIN_VALUE;
      // Resumes by calling emit again with this same continuation.
      return this.flow.emit(0L, this);
   }
}
