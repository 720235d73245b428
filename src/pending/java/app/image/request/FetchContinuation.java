/*
 * Carries state for the static o07t.p022 across a suspension. The ObjectRef fields hold references
 * whose contents can be changed while the call is suspended. invokeSuspend records the resumed
 * value, sets the top bit of flags and calls p022 again with outer and nulls, leaving p022 to read
 * its state from here.
 */
package app.image.request;

import app.image.request.o07t;

import kotlin.jvm.internal.Ref.ObjectRef;

import x9.a_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
   public o07t receiver;
   public a_2 request;
   public Object input;
   public Object output;
   public ObjectRef registryRef;
   public ObjectRef optionsRef;
   public ObjectRef listenerRef;
   public ObjectRef resultRef;
   public Object data;
   public int flags;
   public final o07t outer;

   public FetchContinuation(o07t outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      this.data = data;
      this.flags |= Integer.MIN_VALUE;
      return o07t.p022(outer, null, null, null, null, this);
   }
}
