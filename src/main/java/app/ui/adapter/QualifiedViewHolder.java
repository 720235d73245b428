/*
 * Row holder for QualifiedAdapter. The binding's root is the item view, and the adapter is kept so
 * bind code can read its showFlag.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageItemBinding;

public final class QualifiedViewHolder extends RecyclerView.ViewHolder {
    public final QualifiedAdapter adapter;
    public final ImageItemBinding binding;

    public QualifiedViewHolder(QualifiedAdapter qualifiedAdapter, ImageItemBinding imageItemBinding) {
        super(imageItemBinding.rootView);
        this.adapter = qualifiedAdapter;
        this.binding = imageItemBinding;
    }
}
