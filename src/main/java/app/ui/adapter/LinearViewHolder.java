/*
 * Keeps a HomeAdapter grid section's binding and the owning adapter. The title field is not set by
 * the constructor, so it starts as null until other code assigns it.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.databinding.ItemHomeSectionGridBinding;

public final class LinearViewHolder extends RecyclerView.ViewHolder {
   public String title;
   public final HomeAdapter adapter;
   public final ItemHomeSectionGridBinding binding;

   public LinearViewHolder(HomeAdapter adapter, ItemHomeSectionGridBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
