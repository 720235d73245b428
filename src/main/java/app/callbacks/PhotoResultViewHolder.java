/*
 * Holds one result image view for the photo-result adapter, along with that adapter, so binding
 * code can reach the owning activity through it.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.media.view.AspectRatioImageView;

public final class PhotoResultViewHolder extends RecyclerView.ViewHolder {
    public final PhotoResultAdapter adapter;
    public final AspectRatioImageView resultView;
    public PhotoResultViewHolder(PhotoResultAdapter adapter, AspectRatioImageView resultView) {
        super(resultView);
        this.adapter = adapter;
        this.resultView = resultView;
    }
}
