/*
 * Holder for HomeSectionAdapter cells. It keeps the SharedViewBinding whose views onBindViewHolder
 * fills, and the adapter reference used to build each root click action. The root must be a
 * ConstraintLayout, because the constructor casts it.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SharedViewBinding;

public final class SectionItemViewHolder extends RecyclerView.ViewHolder {
    public final HomeSectionAdapter adapter;

    public final SharedViewBinding binding;

    public SectionItemViewHolder(HomeSectionAdapter homeSectionAdapter, SharedViewBinding sharedViewBinding) {
        super((ConstraintLayout) sharedViewBinding.getRoot());
        this.adapter = homeSectionAdapter;
        this.binding = sharedViewBinding;
    }
}
