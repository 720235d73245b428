package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.TaggedDispatcher;

/**
 * One image of the AI photos full pack. The binding holds the row (target, a ConstraintLayout),
 * the "use" overlay flUse (helper, a FrameLayout) and the media view (extra).
 */
public final class FullPackImageViewHolder extends RecyclerView.ViewHolder {
    public final TaggedDispatcher binding;

    public FullPackImageViewHolder(TaggedDispatcher binding) {
        super((ConstraintLayout) binding.target);
        this.binding = binding;
    }
}
