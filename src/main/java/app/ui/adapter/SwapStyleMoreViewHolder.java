/*
 * Keeps a card grid item binding and the SwapStyleMoreAdapter that created it, which
 * onBindViewHolder uses as the target of the click action.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardGridItemBinding;

public final class SwapStyleMoreViewHolder extends RecyclerView.ViewHolder {
    public final CardGridItemBinding binding;
    public final SwapStyleMoreAdapter parentAdapter;

    public SwapStyleMoreViewHolder(SwapStyleMoreAdapter adapter, CardGridItemBinding cardGridItemBinding) {
        super(cardGridItemBinding.rootView);
        this.parentAdapter = adapter;
        this.binding = cardGridItemBinding;
    }
}
