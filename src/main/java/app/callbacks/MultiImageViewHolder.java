/*
 * A view holder for MultiImageAdapter pages. Its item view is the binding's FrameLayout root. It
 * keeps the binding to reach the PhotoView and the adapter to reach the owning activity.
 */
package app.callbacks;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.CoinSubscriptionBinding;

public final class MultiImageViewHolder extends RecyclerView.ViewHolder {
    public final MultiImageAdapter owner;
    public final CoinSubscriptionBinding binding;

    public MultiImageViewHolder(MultiImageAdapter adapter, CoinSubscriptionBinding coinSubscriptionBinding) {
        super((FrameLayout) coinSubscriptionBinding.getRoot());
        this.owner = adapter;
        this.binding = coinSubscriptionBinding;
    }
}
