/*
 * Keeps one MundoGridAdapter cell's CoinSubscriptionBinding and the owning adapter, with the
 * binding's FrameLayout root as the item view.
 */
package app.ui.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.CoinSubscriptionBinding;

public final class FrameViewHolder extends RecyclerView.ViewHolder {
   public final MundoGridAdapter adapter;
   public final CoinSubscriptionBinding binding;

   public FrameViewHolder(MundoGridAdapter adapter, CoinSubscriptionBinding binding) {
      super((FrameLayout) binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
