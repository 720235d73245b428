/*
 * Row holder for FilterContainerAdapter. It keeps the item's generated binding and the owning
 * adapter, so bind and click code can reach both through the holder alone.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.avatar.face.portrait.app.databinding.ItemFilterStyleContainerBinding;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final FilterContainerAdapter adapter;
    public final ItemFilterStyleContainerBinding binding;

    /**
     * The binding's root is the item view.
     */
    public ConstraintViewHolder(FilterContainerAdapter filterContainerAdapter, ItemFilterStyleContainerBinding dialogBuilder) {
        super(dialogBuilder.getRoot());
        this.adapter = filterContainerAdapter;
        this.binding = dialogBuilder;
    }
}
