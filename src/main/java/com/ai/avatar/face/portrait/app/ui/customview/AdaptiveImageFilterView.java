/*
 * Image view that sizes itself to fit an image's known pixel size inside a sibling background
 * view, then loads the image through the shared Coil ImageLoader. setImagePath records the image
 * size and starts the load, and onMeasure later reads that size together with the sibling's
 * current size. When either size is unknown, measuring falls back to ImageFilterView's own rules.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ai.avatar.face.portrait.app.R;
import com.bumptech.glide.o06f;

import app.imagecache.ImageCacheProvider;

import coil.ImageLoader;

import kotlin.math.MathKt;

import coil.request.ImageRequest;

import android.util.Pair;

public final class AdaptiveImageFilterView extends ImageFilterView {
    /**
     * Image width and height in pixels, as boxed numbers; null until setImagePath gets a size.
     */
    @Nullable
    public Pair imageSize;

    public AdaptiveImageFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setScaleType(ScaleType.FIT_CENTER);
    }

    @Nullable
    private Pair getAvailableSize() {
        // Looks up the view with ID ivBg through the parent and returns its current laid-out width
        // and height. It returns null when there is no ViewGroup parent or no such view.
        ViewParent parent = getParent();
        ViewGroup parentView = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        View backgroundView = parentView == null ? null : parentView.findViewById(R.id.ivBg);
        return backgroundView == null ? null : new Pair(
                backgroundView.getWidth(),
                backgroundView.getHeight());
    }

    /**
     * Scales the image size to fit the size of the sibling background view.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Pair imageSize = this.imageSize;
        if (imageSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        Object width = imageSize.first;
        Object height = imageSize.second;
        Pair availableSize = getAvailableSize();
        if (availableSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int widthLimit = ((Number) availableSize.first).intValue();
        int heightLimit = ((Number) availableSize.second).intValue();
        int widthInt = ((Number) width).intValue();
        int heightInt = ((Number) height).intValue();
        float widthRate = 1f * widthLimit / widthInt;
        float heightRate = 1f * heightLimit / heightInt;
        float rate;
        // Example with a 1000x1000 limit: a 2000x1000 image takes min(0.5, 1) = 0.5 and becomes
        // 1000x500. A 200x100 image takes min(5, 10) = 5 and is scaled up to 1000x500. A 500x2000
        // image exceeds only the height, so heightRate 0.5 gives 250x1000.
        if (widthInt >= widthLimit && heightInt >= heightLimit) {
            rate = Math.min(widthRate, heightRate);
        } else if (widthInt <= widthLimit && heightInt <= heightLimit) {
            rate = Math.min(widthRate, heightRate);
        } else if (widthInt <= widthLimit) {
            rate = heightRate;
        } else {
            rate = widthRate;
        }
        float targetWidth = ((Number) width).floatValue() * rate;
        float targetHeight = ((Number) height).floatValue() * rate;
        // The measure specs are not consulted on this path; the size comes only from the image
        // size and the background size.
        setMeasuredDimension(
                MathKt.roundToInt(targetWidth),
                MathKt.roundToInt(targetHeight));
    }

    public final void setImagePath(@NonNull String imagePath) {
        int[] size = o06f.h(imagePath);
        // A null result clears any earlier size, so the next measure uses the default behavior.
        imageSize = size == null ? null : new Pair(size[0], size[1]);
        ImageLoader imageLoader = ImageCacheProvider.getInstance(getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(getContext());
        requestBuilder.data(imagePath);
        // The view itself is the request target, so the loaded image is set on it once the
        // enqueued request completes.
        requestBuilder.target(this);
        imageLoader.enqueue(requestBuilder.build());
    }
}
