/*
 * Holds one banner page for BannerDetailAdapter: the MediaItemBinding whose root is the page view,
 * and the adapter that created it, which bind passes on to the click and load callbacks.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MediaItemBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final MediaItemBinding binding;

    public final BannerDetailAdapter owner;

    public BannerViewHolder(BannerDetailAdapter bannerDetailAdapter, MediaItemBinding mediaItemBinding) {
        super(mediaItemBinding.getRoot());
        this.owner = bannerDetailAdapter;
        this.binding = mediaItemBinding;
    }
}
