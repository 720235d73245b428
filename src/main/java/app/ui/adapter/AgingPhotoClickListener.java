/*
 * Handles a click on a photo cell of CommonPhotoAdapter by reaching, through the adapter's
 * listener, the AgingPassPhotoGuideActivity that owns the list. Kind 0 opens the photo picker
 * dialog, and any other kind drops the bound photo from the activity's selection and refreshes the
 * list.
 */
package app.ui.adapter;

import android.view.View;

import com.ai.avatar.face.portrait.app.model.CommonPhotoBean;
import com.ai.avatar.face.portrait.app.ui.activity.aging.AgingPassPhotoGuideActivity;

import ads.AdCallback;
import kotlin.Unit;
import functions.ClickFunction;
import kotlin.jvm.internal.Intrinsics;

public final class AgingPhotoClickListener implements ClickFunction {
   /**
    * Chosen when the listener is created; only 0 is told apart, and every other value removes the
    * photo.
    */
   public final int kind;
   public final CommonPhotoAdapter owner;
   public final CommonPhotoBean photo;
   public AgingPhotoClickListener(CommonPhotoAdapter owner, CommonPhotoBean photo, int kind){
      this.kind = kind;
      this.owner = owner;
      this.photo = photo;
   }
   @Override
   public final Object invoke(Object p1){
      int kind = this.kind;
      CommonPhotoAdapter owner = this.owner;
      CommonPhotoBean photo = this.photo;
      View it1 = (View) p1;
      switch(kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(it1,"it");
            AdCallback callback = owner.listener;
            // Dereferences the listener so a null listener fails here. The listener's context must
            // be an AgingPassPhotoGuideActivity, or the cast below throws.
            callback.getClass();
            Intrinsics.checkNotNullParameter(photo,"item");
            ((AgingPassPhotoGuideActivity) callback.context).showSelectPhotoDialog();
            break;
         }
         default: {
            Intrinsics.checkNotNullParameter(it1,"it");
            AdCallback callback = owner.listener;
            callback.getClass();
            AgingPassPhotoGuideActivity activity = (AgingPassPhotoGuideActivity) callback.context;
            activity.selectedPhotos.remove(photo);
            activity.refreshPhotoList();
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
