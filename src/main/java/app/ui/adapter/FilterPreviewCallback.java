/*
 * Glide listener tied to an AvatarListViewHolder. When an image finishes loading, it records the
 * image's size through cacheImageSize, but only if the holder's image view still carries the tag
 * this request started with. Both type values take the same path, and failures are passed over.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;
import kotlin.jvm.internal.Intrinsics;

public final class FilterPreviewCallback implements RequestListener {
    public final int type;
    public final AvatarListViewHolder owner;
    public final String tag;
    public final String url;

    public FilterPreviewCallback(AvatarListViewHolder avatarListViewHolder, String str, String str2, int type) {
        this.type = type;
        this.owner = avatarListViewHolder;
        this.tag = str;
        this.url = str2;
    }

    @Override // zd.ResourceListener
    public final boolean onResourceReady(Object obj, Object obj2, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource i, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        switch (this.type) {
            case 0:
                AvatarListViewHolder avatarListViewHolder = this.owner;
                // A different tag means the holder has since been rebound to another image, so
                // this late result must not be recorded against it.
                if (Intrinsics.areEqual(avatarListViewHolder.binding.imageView.getTag(), this.tag)) {
                    AvatarListViewHolder.cacheImageSize(avatarListViewHolder, this.url, drawable);
                }
                // Returning false lets Glide go on to deliver the drawable to its target as usual.
                return false;
            default:
                AvatarListViewHolder avatarListViewHolder2 = this.owner;
                if (Intrinsics.areEqual(avatarListViewHolder2.binding.imageView.getTag(), this.tag)) {
                    AvatarListViewHolder.cacheImageSize(avatarListViewHolder2, this.url, drawable);
                }
                return false;
        }
    }

    @Override // zd.ResourceListener
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                // Returning false leaves failure handling to Glide and the target.
                return false;
            default:
                return false;
        }
    }
}
