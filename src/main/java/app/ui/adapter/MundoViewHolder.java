/*
 * Row holder for SectionDetailAdapter. The binding's target, cast to ConstraintLayout, is the item
 * view, and the adapter and binding are kept for bind, click and recycle code.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.TaggedDispatcher;

public final class MundoViewHolder extends RecyclerView.ViewHolder {
    public final SectionDetailAdapter adapter;
    public final TaggedDispatcher binding;

    public MundoViewHolder(SectionDetailAdapter sectionDetailAdapter, TaggedDispatcher taggedDispatcher) {
        super((ConstraintLayout) taggedDispatcher.target);
        this.adapter = sectionDetailAdapter;
        this.binding = taggedDispatcher;
    }
}
