/*
 * Holds one item view for MultiPhotoAdapter, using a TaggedDispatcher whose target field is cast
 * to ConstraintLayout as the item view, and keeps the creating adapter as owner.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.TaggedDispatcher;

public final class DemoSectionViewHolder extends RecyclerView.ViewHolder {
    public final TaggedDispatcher binding;
    public final MultiPhotoAdapter owner;

    public DemoSectionViewHolder(MultiPhotoAdapter multiPhotoAdapter, TaggedDispatcher taggedDispatcher) {
        super((ConstraintLayout) taggedDispatcher.target);
        this.owner = multiPhotoAdapter;
        this.binding = taggedDispatcher;
    }
}
