package app.mundo;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.CoinSubscriptionBinding;

/**
 * The item view is the binding's RecyclerView. lastPosition and lastOffset are null until
 * assigned.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public Integer lastPosition;

    public Integer lastOffset;

    public final TryMoreSectionAdapter adapter;
    public final CoinSubscriptionBinding binding;

    public SectionViewHolder(TryMoreSectionAdapter adapter, CoinSubscriptionBinding binding) {
        super((RecyclerView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
