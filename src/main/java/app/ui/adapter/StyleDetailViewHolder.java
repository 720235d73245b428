/*
 * Holds one tile: the CoinSubscriptionBinding whose ConstraintLayout root becomes the item view,
 * and the owning StyleDetailAdapter, which onBindViewHolder reads back to build each tile's click
 * action.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.CoinSubscriptionBinding;

public final class StyleDetailViewHolder extends RecyclerView.ViewHolder {

    public final StyleDetailAdapter adapter;
    public final CoinSubscriptionBinding binding;

    public StyleDetailViewHolder(StyleDetailAdapter styleDetailAdapter, CoinSubscriptionBinding itemAiPhotosPickStyleDetailBinding) {
        super((ConstraintLayout) itemAiPhotosPickStyleDetailBinding.getRoot());
        this.adapter = styleDetailAdapter;
        this.binding = itemAiPhotosPickStyleDetailBinding;
    }
}
