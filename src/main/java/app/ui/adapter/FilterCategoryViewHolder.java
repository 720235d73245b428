/*
 * Holder for one category row; its item view is the binding's textA, and it keeps the owning
 * adapter so bind code can read selectedPosition.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

public final class FilterCategoryViewHolder extends RecyclerView.ViewHolder {
    public final FilterCategoryAdapter adapter;
    public final TextPairBinding binding;

    public FilterCategoryViewHolder(FilterCategoryAdapter adapter, TextPairBinding textPairBinding) {
        super(textPairBinding.textA);
        this.adapter = adapter;
        this.binding = textPairBinding;
    }
}
