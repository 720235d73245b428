package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.DialogBuilder;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final FilterContainerAdapter adapter;
    public final DialogBuilder binding;

    /**
     * The DialogBuilder root must be a ConstraintLayout. Any other root type throws
     * ClassCastException here.
     */
    public ConstraintViewHolder(FilterContainerAdapter filterContainerAdapter, DialogBuilder dialogBuilder) {
        super((ConstraintLayout) dialogBuilder.root);
        this.adapter = filterContainerAdapter;
        this.binding = dialogBuilder;
    }
}
