/*
 * Carries state for m_2.p033 across a suspension. invokeSuspend records the resumed value, sets
 * the top bit of flags and calls p033 again with a null argument and this object.
 */
package app.image.request;

import cp.m_2;

import app.image.request.o07t;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
   public m_2 chain;
   public o07t receiver;
   public Object data;
   public int flags;
   public final m_2 outer;

   public ObserveContinuation(m_2 outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.data = data;
      this.flags |= Integer.MIN_VALUE;
      return outer.p033(null, this);
   }
}
