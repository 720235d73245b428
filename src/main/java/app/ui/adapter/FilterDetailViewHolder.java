/*
 * Holder for one filter style tile; the binding's rootView is the item view, and the owning
 * adapter is kept for building the tile's click action.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;

public final class FilterDetailViewHolder extends RecyclerView.ViewHolder {
    public final FilterDetailAdapter adapter;
    public final MediaItemBinding binding;

    public FilterDetailViewHolder(FilterDetailAdapter filterDetailAdapter, MediaItemBinding mediaItemBinding) {
        super(mediaItemBinding.rootView);
        this.adapter = filterDetailAdapter;
        this.binding = mediaItemBinding;
    }
}
