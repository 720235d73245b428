/*
 * Glide listener for one avatar list cell. When an image loads or fails, it updates that holder
 * only if the image view still carries the tag this request was built with. On success it shows
 * the image and the optional badge. For some entries it also hands the decoded bitmap to
 * RequestBitmapTask on an IO coroutine. The adapter's shared pendingIds set keeps a request id
 * already in the set from starting a second task. Both callbacks return false, so Glide still
 * delivers the result to its target as usual.
 */
package app.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.ai.avatar.face.portrait.app.constants.MundoFunc;
import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AvatarImageCallback implements RequestListener {
    /**
     * Tag written on the holder's image view for this load. If the view has since been rebound to
     * another item, the tags differ and the result is ignored.
     */
    public final String imageTag;
    public final AvatarListViewHolder holder;
    public final String cacheKey;
    public final boolean showBadge;
    public final AiPhotoListAdapter adapter;
    public final AvatarListChildEntity entity;

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable)obj;
        if (Intrinsics.areEqual(this.holder.binding.image.getTag(), this.imageTag)) {
            AvatarListViewHolder.cacheImageSize(this.holder, this.cacheKey, drawable);
            this.holder.clearImage();
            // 0 is View.VISIBLE.
            this.holder.binding.image.setVisibility(0);
            if (this.showBadge) {
                this.holder.binding.badge.setVisibility(0);
            }
            AvatarListChildEntity item = this.entity;
            // Only entries whose tool type is neither AI_PHOTO nor VIDEO, and that have a request
            // id but a blank result path, start the bitmap task. For example, an entry with
            // request id set and no result path qualifies, while one with a stored result path
            // does not.
            if (!(item.getToolType() == MundoFunc.AI_PHOTO.getValue()) && !(item.getToolType() == MundoFunc.VIDEO.getValue()) && !StringsKt.isBlank(item.getRequestId()) && StringsKt.isBlank(item.getResultPath())) {
                AiPhotoListAdapter aiPhotoListAdapter = this.adapter;
                BitmapDrawable bitmapDrawable;
                // Only a BitmapDrawable yields a Bitmap here. Any other drawable type skips the
                // task.
                if (drawable instanceof BitmapDrawable) {
                    bitmapDrawable = (BitmapDrawable) drawable;
                } else {
                    bitmapDrawable = null;
                }
                if (bitmapDrawable != null) {
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    if (bitmap != null) {
                        String requestId = item.getRequestId();
                        // The contains test and the add share one lock on the set, so two
                        // callbacks for the same id cannot both pass the test.
                        synchronized (aiPhotoListAdapter.pendingIds) {
                            if (aiPhotoListAdapter.pendingIds.contains(requestId)) {
                                return false;
                            }
                            aiPhotoListAdapter.pendingIds.add(requestId);
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // The task runs in a new IO-dispatcher scope that is not bound to the
                        // holder or the view.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestBitmapTask(aiPhotoListAdapter, requestId, bitmap, null));
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        if (!Intrinsics.areEqual(this.holder.binding.image.getTag(), this.imageTag)) {
            return false;
        }
        this.holder.showRetry();
        // 4 is View.INVISIBLE, so the image keeps its layout space while the retry state shows.
        this.holder.binding.image.setVisibility(4);
        return false;
    }

    public AvatarImageCallback(AvatarListViewHolder holder, String imageTag, String cacheKey, boolean showBadge, AiPhotoListAdapter adapter, AvatarListChildEntity entity) {
        this.holder = holder;
        this.imageTag = imageTag;
        this.cacheKey = cacheKey;
        this.showBadge = showBadge;
        this.adapter = adapter;
        this.entity = entity;
    }
}
