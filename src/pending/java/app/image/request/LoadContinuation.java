/*
 * Carries state for o07t.p044 across a suspension. invokeSuspend records the resumed value, sets
 * the top bit of flags and calls p044 again with a null argument and this object.
 */
package app.image.request;

import cp.m_2;

import app.image.request.o07t;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public o07t receiver;
   public m_2 chain;
   public Object data;
   public int flags;
   public final o07t outer;

   public LoadContinuation(o07t outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.data = data;
      this.flags |= Integer.MIN_VALUE;
      return outer.p044(null, this);
   }
}
