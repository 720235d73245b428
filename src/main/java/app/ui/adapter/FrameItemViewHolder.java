/*
 * Holds a MultiLayoutBinding and uses its root, cast to FrameLayout, as the item view of a list
 * row.
 */
package app.ui.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MultiLayoutBinding;

public final class FrameItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiLayoutBinding binding;

    public FrameItemViewHolder(MultiLayoutBinding binding) {
        super((FrameLayout) binding.rootView);
        this.binding = binding;
    }
}
