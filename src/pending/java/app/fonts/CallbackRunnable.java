/*
 * Runs one of five actions chosen by kind, each using the int value: notify a position listener,
 * dispatch on an item host's handler, call p077 on a zabq, smooth-scroll j0 of a b_2, or show or
 * hide a list of visibility callbacks. The target is cast only inside run, so kind and target must
 * match.
 */
package app.fonts;

import app.items.ItemHost;

import app.imagecache2.LocationRequestAdapter;

import app.positions.PositionListener;

import app.visibility.VisibilityListener;

import com.google.android.gms.common.api.internal.zabq;

import java.util.ArrayList;
import java.util.List;

public final class CallbackRunnable implements Runnable {
   public final int kind;
   public final Object target;
   public int value;

   public CallbackRunnable(int value, int kind, Object target) {
      this.kind = kind;
      this.target = target;
      this.value = value;
   }

   /**
    * Copies the callbacks into a new ArrayList, so later changes to the caller's list don't change
    * which callbacks are notified.
    */
   public CallbackRunnable(List callbacks, int value, Throwable error) {
      this.kind = 4;
      com.facebook.appevents.o09h.p066(callbacks, "initCallbacks cannot be null");
      this.target = new ArrayList<>(callbacks);
      this.value = value;
   }

   /**
    * Case 1 passes this -1 to the handler's dispatch, together with 4.
    */
   public CallbackRunnable(ItemHost host) {
      this.kind = 1;
      this.target = host;
      this.value = -1;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            LocationRequestAdapter adapter = (LocationRequestAdapter)this.target;
            int position = this.value;
            PositionListener listener = (PositionListener)adapter.target;
            // If the adapter holds no listener, this case does nothing.
            if (listener != null) {
               listener.notifyPosition(position);
            }
            break;
         case 1:
            ((ItemHost)this.target).handler.dispatch(this.value, 4);
            break;
         case 2:
            ((zabq)this.target).p077(this.value);
            break;
         case 3:
            ((com.google.android.material.datepicker.b_2)this.target).j0.smoothScrollToPosition(this.value);
            break;
         default:
            ArrayList callbacks = (ArrayList)this.target;
            int size = callbacks.size();
            // a value of 1 shows every callback, anything else hides them
            if (this.value == 1) {
               for (int i = 0; i < size; ++i) {
                  ((VisibilityListener)callbacks.get(i)).show();
               }
            } else {
               for (int i = 0; i < size; ++i) {
                  ((VisibilityListener)callbacks.get(i)).hide();
               }
            }
      }

   }
}
