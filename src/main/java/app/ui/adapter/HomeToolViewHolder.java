/*
 * Holder for one tool tile in HomeAllToolsAdapter; the binding's rootView is the item view, and
 * the adapter reference is used when binding the tile's click action.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;

public final class HomeToolViewHolder extends RecyclerView.ViewHolder {
    public final HomeAllToolsAdapter adapter;
    public final MediaItemBinding binding;

    public HomeToolViewHolder(HomeAllToolsAdapter homeAllToolsAdapter, MediaItemBinding mediaItemBinding) {
        super(mediaItemBinding.rootView);
        this.adapter = homeAllToolsAdapter;
        this.binding = mediaItemBinding;
    }
}
