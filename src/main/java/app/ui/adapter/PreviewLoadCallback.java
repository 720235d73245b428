/*
 * Glide listener for an AvatarListViewHolder image load that acts only while the holder's image
 * view still has the tag this load started with. On success it records the image size, calls
 * clearImage and shows the image view. On failure it either shows the retry state or calls
 * clearImage, depending on visibleOnLoad.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewLoadCallback implements RequestListener {
    public final AvatarListViewHolder owner;
    public final String tag;
    public final boolean visibleOnLoad;
    public final String url;

    public PreviewLoadCallback(AvatarListViewHolder avatarListViewHolder, String str, boolean z11, String str2) {
        this.owner = avatarListViewHolder;
        this.tag = str;
        this.visibleOnLoad = z11;
        this.url = str2;
    }

    @Override // zd.ResourceListener
    public final boolean onResourceReady(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource i, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        AvatarListViewHolder avatarListViewHolder = this.owner;
        if (!Intrinsics.areEqual(avatarListViewHolder.binding.imageView.getTag(), this.tag)) {
            // A different tag means the holder was rebound, so the stale result is ignored.
            return false;
        }
        AvatarListViewHolder.cacheImageSize(avatarListViewHolder, this.url, drawable);
        avatarListViewHolder.clearImage();
        avatarListViewHolder.binding.imageView.setVisibility(0);
        return false;
    }

    @Override // zd.ResourceListener
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        AvatarListViewHolder avatarListViewHolder = this.owner;
        if (!Intrinsics.areEqual(avatarListViewHolder.binding.imageView.getTag(), this.tag)) {
            return false;
        }
        if (this.visibleOnLoad) {
            avatarListViewHolder.showRetry();
            // INVISIBLE (4), not GONE, keeps the image view's space in the layout while the retry
            // state shows.
            avatarListViewHolder.binding.imageView.setVisibility(4);
            return false;
        }
        avatarListViewHolder.clearImage();
        // Every path returns false, so Glide still applies its own handling to the target.
        return false;
    }
}
