/*
 * Holds one photo row for AddPhotoAdapter2: the TopToolbarBinding whose root ConstraintLayout is
 * the item view, and the adapter whose editMode and selectedPosition each bind reads.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.TopToolbarBinding;

public final class AddPhotoViewHolder2 extends RecyclerView.ViewHolder {

    public final TopToolbarBinding binding;
    public final AddPhotoAdapter2 owner;

    public AddPhotoViewHolder2(AddPhotoAdapter2 addPhotoAdapter, TopToolbarBinding topToolbarBinding) {
        super((ConstraintLayout) topToolbarBinding.rootView);
        this.owner = addPhotoAdapter;
        this.binding = topToolbarBinding;
    }
}
