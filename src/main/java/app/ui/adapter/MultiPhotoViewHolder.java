/*
 * Holds one item view for MultiPhotoAdapter, using an ActionButtonViewBinding whose rootView is
 * cast to ConstraintLayout as the item view, and keeps the creating adapter as owner.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.attribution.ActionButtonViewBinding;

public final class MultiPhotoViewHolder extends RecyclerView.ViewHolder {
    public final ActionButtonViewBinding binding;
    public final MultiPhotoAdapter owner;

    public MultiPhotoViewHolder(MultiPhotoAdapter multiPhotoAdapter, ActionButtonViewBinding actionButtonViewBinding) {
        super((ConstraintLayout) actionButtonViewBinding.rootView);
        this.owner = multiPhotoAdapter;
        this.binding = actionButtonViewBinding;
    }
}
