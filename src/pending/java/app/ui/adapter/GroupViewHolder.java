package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.codec.TaggedDispatcher;

/**
 * The constructor never sets the two lists or previewAdapter, so they start null. Only the adapter
 * and binding are fixed here.
 */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
   public List mediaList;
   public List facePhotoList;
   public BannerDetailAdapter previewAdapter;
   public final HomeAdapter adapter;
   public final TaggedDispatcher binding;

   public GroupViewHolder(HomeAdapter adapter, TaggedDispatcher binding) {
      super((ConstraintLayout) binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
