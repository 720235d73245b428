/*
 * Holds one SizeListAdapter row, keeping the adapter and its ToolbarBinding, whose root view
 * becomes the item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToolbarBinding;

public final class SimpleItemHolder extends RecyclerView.ViewHolder {
    public final SizeListAdapter adapter;
    public final ToolbarBinding binding;

    public SimpleItemHolder(SizeListAdapter adapter, ToolbarBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
