/*
 * Glide request listener for one ResultImageView image load; each outcome is handled by a task
 * posted on the view, so it runs on the view's UI thread after the callback returns. A failure
 * posts an ApplyLoadResultRunnable with the same url, callbacks, animate flag and $position, which
 * it compares with the view's requestId to drop stale results. A success posts an IndexedTask with
 * $position and onError.
 */
package app.media.view;

import android.graphics.drawable.Drawable;

import app.tasks2.IndexedTask;

import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;



import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;


import com.bumptech.glide.request.RequestListener;

public final class ImageLoadListener implements RequestListener {

    public final ResultImageView view;
    public final int $position;
    public final boolean animate;
    public final Function0 onReady;
    public final String url;
    public final Function0 onError;
    public final Function0 onDone;

    public ImageLoadListener(int position, ResultImageView resultImageView, String url, Function0 onReady, Function0 onError, Function0 onDone, boolean animate) {
        this.view = resultImageView;
        this.$position = position;
        this.animate = animate;
        this.onReady = onReady;
        this.url = url;
        this.onError = onError;
        this.onDone = onDone;
    }

    /**
     * Returning true tells Glide the failure is handled, so the target's own failure handling does
     * not run; the posted runnable decides what the view shows instead.
     */
    @Override
    public final boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException error, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        ResultImageView resultImageView = this.view;
        resultImageView.post(new ApplyLoadResultRunnable(this.$position, resultImageView, this.url, this.onReady, this.onError, this.onDone, this.animate));
        return true;
    }

    /**
     * Returning false lets Glide go on to set the drawable on the target as usual.
     */
    @Override
    public final boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        ResultImageView resultImageView = this.view;
        resultImageView.post(new IndexedTask(this.$position, resultImageView, this.onError));
        return false;
    }
}
