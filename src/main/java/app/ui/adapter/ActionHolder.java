/*
 * Holds one row of a HomeBannerAdapter, with the owning adapter, its MultiLayoutBinding and a
 * mutable itemId; the binding's root must be a ConstraintLayout, or the constructor's cast throws
 * ClassCastException.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiLayoutBinding;

public final class ActionHolder extends RecyclerView.ViewHolder {
    public final HomeBannerAdapter adapter;
    public final MultiLayoutBinding binding;
    public long itemId;

    public ActionHolder(HomeBannerAdapter adapter, MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
