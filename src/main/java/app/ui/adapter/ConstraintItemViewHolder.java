/*
 * Holds a TaggedDispatcher binding and uses its target, cast to ConstraintLayout, as the item view
 * of a list row.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.TaggedDispatcher;

public final class ConstraintItemViewHolder extends RecyclerView.ViewHolder {
    public final TaggedDispatcher binding;

    public ConstraintItemViewHolder(TaggedDispatcher binding) {
        super((ConstraintLayout) binding.target);
        this.binding = binding;
    }
}
