/*
 * Keeps one AddPhotoAdapter cell's TopToolbarBinding and the owning adapter, with the binding's
 * ConstraintLayout root as the item view.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.TopToolbarBinding;

public final class AddPhotoViewHolder extends RecyclerView.ViewHolder {
   public final AddPhotoAdapter adapter;
   public final TopToolbarBinding binding;

   public AddPhotoViewHolder(AddPhotoAdapter adapter, TopToolbarBinding binding) {
      super((ConstraintLayout) binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
