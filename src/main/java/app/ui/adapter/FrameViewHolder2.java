/*
 * Holder for one HomeAdapter item built from ItemHomeWantsMoreBinding. The binding's root is the
 * item view, and the adapter reference lets bind code reach adapter state through the holder.
 */
package app.ui.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.databinding.ItemHomeWantsMoreBinding;

public final class FrameViewHolder2 extends RecyclerView.ViewHolder {
    public final HomeAdapter adapter;
    public final ItemHomeWantsMoreBinding binding;

    public FrameViewHolder2(HomeAdapter homeAdapter, ItemHomeWantsMoreBinding coinSubscriptionBinding) {
        super(coinSubscriptionBinding.getRoot());
        this.adapter = homeAdapter;
        this.binding = coinSubscriptionBinding;
    }
}
