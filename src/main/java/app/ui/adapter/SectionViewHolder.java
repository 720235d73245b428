/*
 * Row holder for SwapFaceAdapter. The binding's rootView, cast to ConstraintLayout, is the item
 * view, and the adapter and binding are kept for later binding.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DialogBuilder;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public final SwapFaceAdapter owner;
    public final DialogBuilder binding;

    public SectionViewHolder(SwapFaceAdapter adapter, DialogBuilder binding) {
        super((ConstraintLayout) binding.rootView);
        this.owner = adapter;
        this.binding = binding;
    }
}
