/*
 * Holds one grid item for MultiPhotoAdapter, using a RequestHandler whose payload is cast to
 * ConstraintLayout as the item view, and keeps the creating adapter as owner.
 */
package app.ui.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RequestHandler;

public final class PhotoGridViewHolder extends RecyclerView.ViewHolder {
    public final RequestHandler binding;
    public final MultiPhotoAdapter owner;

    public PhotoGridViewHolder(MultiPhotoAdapter multiPhotoAdapter, RequestHandler requestHandler) {
        super((ConstraintLayout) requestHandler.payload);
        this.owner = multiPhotoAdapter;
        this.binding = requestHandler;
    }
}
