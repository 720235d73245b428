/*
 * Acts as a one-argument callback that writes into target.value, with index choosing the
 * behaviour. Index 0 tests holders one at a time and stores the first active one; any other index
 * records each consent state it receives.
 */
package app.core.dispatch;

import app.consent.ConsentState;

import functions.ClickFunction;

import app.nodes.DayConfigItem;

import app.runtime.ImageDownloader;
import app.runtime.ProgressListener;

import app.viewholders.LanguageViewHolder;

public final class StateFilterLambda extends ProgressListener implements ClickFunction {
   public final int index;
   public final ImageDownloader target;

   public StateFilterLambda(ImageDownloader target, int index) {
      super(1);
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.index) {
         case 0:
            LanguageViewHolder holder = (LanguageViewHolder)value;
            boolean keepGoing;
            // the first active holder is captured and stops the search
            if (((DayConfigItem)holder).node.active) {
               this.target.value = holder;
               keepGoing = false;
            } else {
               // An inactive holder returns true and leaves target.value untouched.
               keepGoing = true;
            }

            return keepGoing;
         default:
            // This branch stores every state it is given and always returns true, so each call
            // overwrites the previous value.
            ConsentState state = (ConsentState)value;
            this.target.value = state;
            return Boolean.TRUE;
      }
   }
}
