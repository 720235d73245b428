/*
 * RecyclerView holder for SelectPhotoAdapter cells that keeps the adapter and its TaggedDispatcher
 * binding. The binding root must be a CardView, because the constructor casts it.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.TaggedDispatcher;

public final class CardItemViewHolder extends RecyclerView.ViewHolder {
    public final SelectPhotoAdapter adapter;

    public final TaggedDispatcher binding;

    public CardItemViewHolder(SelectPhotoAdapter selectPhotoAdapter, TaggedDispatcher sharedViewBinding) {
        super((CardView) sharedViewBinding.getRoot());
        this.adapter = selectPhotoAdapter;
        this.binding = sharedViewBinding;
    }
}
