/*
 * Carries state for o07t.p033 across a suspension. invokeSuspend stores the resumed value, sets
 * the top bit of flags and calls p033 again with null arguments, so p033 reads what it needs from
 * these fields.
 */
package app.image.request;

import app.image.request.o07t;

import x9.a_2;
import x9.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecodeContinuation extends ContinuationImpl {
   public o07t receiver;
   public n9.o02z registry;
   public a_2 request;
   public Object value;
   public e_2 options;
   public n9.o03x listener;
   public int index;
   public Object data;
   public int flags;
   public final o07t outer;

   public DecodeContinuation(o07t outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.data = data;
      // Only the sign bit changes. For example, flags 2 becomes 0x80000002.
      this.flags |= Integer.MIN_VALUE;
      return outer.p033(null, null, null, null, null, this);
   }
}
