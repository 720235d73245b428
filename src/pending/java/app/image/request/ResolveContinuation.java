/*
 * Carries state for the static o07t.p011 across a suspension. invokeSuspend records the resumed
 * value, sets the top bit of flags and calls p011 again with outer, six nulls and this object, so
 * p011 takes its inputs from these fields.
 */
package app.image.request;

import r9.d_2;

import app.image.request.o07t;

import x9.a_2;
import x9.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
   public o07t receiver;
   public d_2 source;
   public n9.o02z registry;
   public a_2 request;
   public Object value;
   public e_2 options;
   public n9.o03x listener;
   public int index;
   public Object data;
   public int flags;
   public final o07t outer;

   public ResolveContinuation(o07t outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.data = data;
      this.flags |= Integer.MIN_VALUE;
      return o07t.p011(outer, null, null, null, null, null, null, this);
   }
}
