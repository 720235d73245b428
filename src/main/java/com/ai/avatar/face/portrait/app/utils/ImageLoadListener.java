package com.ai.avatar.face.portrait.app.utils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function0;

/**
 * A Glide listener that tells one action when the image is ready and another when it failed. It
 * never consumes the result, so Glide still sets the image (or the error drawable) on the view.
 * Kind 0 is the feature media view's still image; it is the only kind.
 */
public final class ImageLoadListener implements RequestListener<Object> {
    public final int kind;
    public final Function0 onReady;
    public final Function0 onFailed;

    public ImageLoadListener(int kind, Function0 onReady, Function0 onFailed) {
        this.kind = kind;
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        this.onFailed.invoke();
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        this.onReady.invoke();
        return false;
    }
}
