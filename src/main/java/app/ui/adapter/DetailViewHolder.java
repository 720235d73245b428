/*
 * Keeps one RefaceResultAdapter cell's CardGridItemBinding and the owning adapter, with the
 * binding's root as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardGridItemBinding;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
   public final RefaceResultAdapter adapter;
   public final CardGridItemBinding binding;

   public DetailViewHolder(RefaceResultAdapter adapter, CardGridItemBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
