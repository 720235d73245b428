package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.attribution.ActionButtonViewBinding;

/**
 * title is mutable and starts null. The adapter and binding are fixed at creation.
 */
public final class LinearViewHolder extends RecyclerView.ViewHolder {
   public String title;
   public final HomeAdapter adapter;
   public final ActionButtonViewBinding binding;

   public LinearViewHolder(HomeAdapter adapter, ActionButtonViewBinding binding) {
      super((LinearLayout) binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
