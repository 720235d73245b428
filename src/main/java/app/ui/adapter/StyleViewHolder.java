/*
 * Holds an image item binding and its owning CommonPhotoAdapter for one row; the binding's root
 * view becomes the holder's itemView.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageItemBinding;

public final class StyleViewHolder extends RecyclerView.ViewHolder {
    public final ImageItemBinding binding;
    public final CommonPhotoAdapter parentAdapter;

    public StyleViewHolder(CommonPhotoAdapter adapter, ImageItemBinding imageItemBinding) {
        super(imageItemBinding.rootView);
        this.parentAdapter = adapter;
        this.binding = imageItemBinding;
    }
}
