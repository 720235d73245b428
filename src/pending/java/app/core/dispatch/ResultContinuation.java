package app.core.dispatch;

import app.coroutines.ContinuationBase;

/**
 * Carries time, result and state for owner.waitAt across a suspension.
 */
public final class ResultContinuation extends ContinuationBase {
   public long time;
   public Object result;
   public final TimedSource owner;
   public int state;

   public ResultContinuation(TimedSource owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as resumed
      this.state |= Integer.MIN_VALUE;
      // Resumes by calling waitAt again with this continuation.
      return this.owner.waitAt(0L, this);
   }
}
