/*
 * Holder for one title tab that keeps its TextPairBinding and its owning TitleTabAdapter;
 * binding.textA serves as the item view.
 */
package app.mundo;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextPairBinding;

public final class TitleTabViewHolder extends RecyclerView.ViewHolder {

    public final TitleTabAdapter adapter;

    public final TextPairBinding binding;

    public TitleTabViewHolder(TitleTabAdapter adapter, TextPairBinding binding) {
        super(binding.textA);
        this.adapter = adapter;
        this.binding = binding;
    }
}
