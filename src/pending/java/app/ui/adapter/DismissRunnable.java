/*
 * When run, it calls the host AiPhotoListAdapter's selectionListener if any of the three flags is
 * true and that listener is set. It then calls callback.onComplete in every case.
 */
package app.ui.adapter;

import app.aitools.RepositoryAction;
import app.coins.ui.CompletionCallback;

public final class DismissRunnable implements Runnable {
   public final boolean dismissOnly;
   public final boolean hasOverlay;
   public final boolean hasDialog;
   public final AiPhotoListAdapter host;
   public final CompletionCallback callback;

   public DismissRunnable(boolean dismissOnly, boolean hasOverlay, boolean hasDialog, AiPhotoListAdapter host, CompletionCallback callback) {
      this.dismissOnly = dismissOnly;
      this.hasOverlay = hasOverlay;
      this.hasDialog = hasDialog;
      this.host = host;
      this.callback = callback;
   }

   @Override
   public final void run() {
      // When all three flags are false, the listener is skipped and only the completion callback
      // runs.
      if(this.dismissOnly || this.hasOverlay || this.hasDialog) {
         RepositoryAction cb = this.host.selectionListener;
         if(cb != null) {
            cb.invoke();
         }
      }

      this.callback.onComplete();
   }
}
