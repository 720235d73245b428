/*
 * Photo cell holder for CommonPhotoAdapter that keeps the adapter and the binding; the binding's
 * root must be a ConstraintLayout, since the constructor casts it.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.CoinSubscriptionBinding;

public final class PhotoItemHolder extends RecyclerView.ViewHolder {
   public final CommonPhotoAdapter adapter;
   public final CoinSubscriptionBinding binding;
   public PhotoItemHolder(CommonPhotoAdapter adapter, CoinSubscriptionBinding binding){
      super((ConstraintLayout) binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
