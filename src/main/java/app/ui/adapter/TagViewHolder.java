/*
 * Keeps one TagAdapter cell's TextPairBinding and the owning adapter, with the binding's root as
 * the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

public final class TagViewHolder extends RecyclerView.ViewHolder {
    public final TagAdapter adapter;
    public final TextPairBinding binding;

    public TagViewHolder(TagAdapter adapter, TextPairBinding textPairBinding) {
        super(textPairBinding.getRoot());
        this.adapter = adapter;
        this.binding = textPairBinding;
    }
}
