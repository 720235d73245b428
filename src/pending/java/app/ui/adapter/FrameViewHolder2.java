package app.ui.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.CoinSubscriptionBinding;

public final class FrameViewHolder2 extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final CoinSubscriptionBinding binding;

    /**
     * The binding root is cast to FrameLayout. A layout with another root type throws
     * ClassCastException here.
     */
    public FrameViewHolder2(HomeAdapter homeAdapter, CoinSubscriptionBinding coinSubscriptionBinding) {
        super((FrameLayout) coinSubscriptionBinding.getRoot());
        this.adapter = homeAdapter;
        this.binding = coinSubscriptionBinding;
    }
}
