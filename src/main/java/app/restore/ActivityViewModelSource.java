/*
 * Returns, for a RestoreGenerateActivity, its default view-model provider factory when the
 * selector is 0, its view-model store when it is 1, and its default creation extras for any other
 * value.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreGenerateActivity;

import functions.Callback;

public final class ActivityViewModelSource implements Callback {
   public final int kind;
   public final RestoreGenerateActivity activity;

   public ActivityViewModelSource(RestoreGenerateActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: return activity.getDefaultViewModelProviderFactory();
         case 1: return activity.getViewModelStore();
         default: return activity.getDefaultViewModelCreationExtras();
      }
   }
}
