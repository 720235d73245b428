/*
 * Holds its owning adapter and text binding, with textA as the item view, so binds can read the
 * adapter's selectedIndex and callback through the holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

public final class StyleCategoryViewHolder extends RecyclerView.ViewHolder {

    public final StyleCategoryAdapter adapter;
    public final TextPairBinding binding;

    public StyleCategoryViewHolder(StyleCategoryAdapter adapter, TextPairBinding binding) {
        super(binding.textA);
        this.adapter = adapter;
        this.binding = binding;
    }
}
