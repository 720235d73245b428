/*
 * Supplies one of three view-model hooks of a RestoreResultActivity, chosen by a fixed selector:
 * the default provider factory for 0 and 3, the view-model store for 1 and 4, and the default
 * creation extras for any other value.
 */
package app.restore;

import com.ai.avatar.face.portrait.app.ui.activity.restore.RestoreResultActivity;

import functions.Callback;

public final class ActivityViewModelProvider implements Callback {
   public final int kind;
   public final RestoreResultActivity activity;

   public ActivityViewModelProvider(RestoreResultActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (kind) {
         case 0: return activity.getDefaultViewModelProviderFactory();
         case 1: return activity.getViewModelStore();
         case 2: return activity.getDefaultViewModelCreationExtras();
         case 3: return activity.getDefaultViewModelProviderFactory();
         case 4: return activity.getViewModelStore();
         default: return activity.getDefaultViewModelCreationExtras();
      }
   }
}
