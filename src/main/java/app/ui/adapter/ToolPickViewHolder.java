/*
 * Holder for one SelectPhotoAdapter card; the binding's rootView is the item view, and the adapter
 * is kept so bind code can reach it through the holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;

public final class ToolPickViewHolder extends RecyclerView.ViewHolder {
    public final SelectPhotoAdapter adapter;
    public final CardItemBinding binding;

    public ToolPickViewHolder(SelectPhotoAdapter selectPhotoAdapter, CardItemBinding cardItemBinding) {
        super(cardItemBinding.rootView);
        this.adapter = selectPhotoAdapter;
        this.binding = cardItemBinding;
    }
}
