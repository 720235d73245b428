/*
 * Keeps a HomeAdapter banner section's binding and the owning adapter. The items, selected and
 * listener fields are not set by the constructor, so they start as null until other code assigns
 * them.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.ai.avatar.face.portrait.app.databinding.ItemHomeSectionBannerBinding;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
   public List items;
   public List selected;
   public BannerDetailAdapter listener;
   public final HomeAdapter adapter;
   public final ItemHomeSectionBannerBinding binding;

   public GroupViewHolder(HomeAdapter adapter, ItemHomeSectionBannerBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
