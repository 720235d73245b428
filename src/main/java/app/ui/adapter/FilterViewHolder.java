/*
 * Keeps one FilterAdapter cell's MediaItemBinding and the owning adapter, with the binding's root
 * as the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public final FilterAdapter adapter;
    public final MediaItemBinding binding;

    public FilterViewHolder(FilterAdapter adapter, MediaItemBinding mediaItemBinding) {
        super(mediaItemBinding.getRoot());
        this.adapter = adapter;
        this.binding = mediaItemBinding;
    }
}
