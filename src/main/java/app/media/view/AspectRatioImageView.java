/*
 * Sizes a ResultImageView to an image's width/height ratio, keeping the largest box of that ratio
 * that fits the space offered by the parent. The ratio comes from originRatio when it is set, else
 * from the drawable in ivOrigin, then the one in ivResult, else previewRatio. setOriginImage,
 * setImageUrl and setPreviewBitmap update these fields from the image source and request layout.
 * The AspectRatioRefresher callbacks passed to the superclass load request layout again as the
 * load starts, succeeds or fails, so the box follows the image that actually arrives.
 */
package app.media.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ai.avatar.face.portrait.app.R;
import com.ai.avatar.face.portrait.app.ui.customview.ResultImageView;

import com.bumptech.glide.o06f;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;
import android.text.TextUtils;

public final class AspectRatioImageView extends ResultImageView {
    /**
     * Ratio of the origin image read in setOriginImage; null when the path was empty or gave no
     * positive size, which lets onMeasure fall back to the drawables and previewRatio.
     */
    public Float originRatio;
    public Float previewRatio;

    public AspectRatioImageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Returns width divided by height from the drawable's intrinsic size, or null when there is no
     * drawable or either side is not positive (for example a color drawable reports -1), so
     * callers can fall through to the next ratio source.
     */
    public static Float ratioOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
            return null;
        }
        return Float.valueOf(((float) intrinsicWidth) / ((float) intrinsicHeight));
    }

    /**
     * Without a usable ratio or with no room left after padding, measuring is left to the
     * superclass unchanged.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int availableWidth = (size - getPaddingRight()) - getPaddingLeft();
        if (availableWidth < 0) {
            availableWidth = 0;
        }
        int availableHeight = (heightSize - getPaddingBottom()) - getPaddingTop();
        if (availableHeight < 0) {
            availableHeight = 0;
        }
        // Fallback order: originRatio, then the ivOrigin drawable, then the ivResult drawable,
        // then previewRatio.
        Float ratio = this.originRatio;
        if (ratio == null) {
            Drawable drawable = null;
            ImageView imageView = (ImageView) findViewById(R.id.ivOrigin);
            if (imageView != null) {
                drawable = imageView.getDrawable();
            }
            Float drawableRatio = ratioOf(drawable);
            if (drawableRatio == null) {
                Drawable resultDrawable = null;
                ImageView resultView = (ImageView) findViewById(R.id.ivResult);
                if (resultView != null) {
                    resultDrawable = resultView.getDrawable();
                }
                drawableRatio = ratioOf(resultDrawable);
                if (drawableRatio == null) {
                    drawableRatio = this.previewRatio;
                }
            }
            ratio = drawableRatio;
        }
        if (availableWidth <= 0 || availableHeight <= 0 || ratio == null || ratio.floatValue() <= 0.0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Fit the ratio into the available space, shrinking whichever side overflows
        int fittedHeight = MathKt.roundToInt(((float) availableWidth) / ratio.floatValue());
        // Example with no padding: a 1080 x 1920 space and ratio 0.75 give a fitted height of
        // 1440, which fits, so the box is 1080 x 1440; ratio 0.5 would need 2160 rows, so the
        // height stays 1920 and the width becomes round(0.5 x 1920) = 960.
        if (fittedHeight > availableHeight) {
            availableWidth = MathKt.roundToInt(ratio.floatValue() * ((float) availableHeight));
        } else {
            availableHeight = fittedHeight;
        }
        int measuredWidth = availableWidth + getPaddingLeft() + getPaddingRight();
        int measuredHeight = availableHeight + getPaddingTop() + getPaddingBottom();
        // 1073741824 is MeasureSpec.EXACTLY, so children are measured at the fitted size plus
        // padding; the final setMeasuredDimension keeps that size even if the superclass picked
        // another.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(measuredWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(measuredHeight, 1073741824));
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * previewRatio is refreshed before the load starts so the layout can take the new shape at
     * once; the superclass load then gets the start, success and failure callbacks wrapped in
     * AspectRatioRefresher modes 0, 1 and 2.
     */
    @Override
    public final void setImageUrl(String url, Function0 onStart, Function0 onSuccess, Function0 onFailure) {
        Float ratio;
        Intrinsics.checkNotNullParameter(url, "url");
        if (!TextUtils.isEmpty(url)) {
            // The returned array is read as width at index 0 and height at index 1; when it is
            // null or holds a non-positive side, the previous previewRatio is kept.
            int[] imageSize = o06f.h(url);
            if (imageSize == null) {
                ratio = this.previewRatio;
            } else {
                int width = imageSize[0];
                int height;
                if (width <= 0 || (height = imageSize[1]) <= 0) {
                    ratio = null;
                } else {
                    ratio = Float.valueOf(((float) width) / ((float) height));
                }
                if (ratio == null) {
                    ratio = this.previewRatio;
                }
            }
            this.previewRatio = ratio;
        }
        super.setImageUrl(url, new AspectRatioRefresher(onStart, this, 0), new AspectRatioRefresher(this, onSuccess), new AspectRatioRefresher(onFailure, this, 2));
    }

    /**
     * Sets originRatio from the size read for the path, or resets it to null when that size is
     * missing or not positive, then requests layout so onMeasure picks up the new ratio.
     */
    @Override
    public void setOriginImage(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Float ratio = null;
        if (!TextUtils.isEmpty(path)) {
            int[] imageSize = o06f.h(path);
            if (imageSize != null) {
                int width = imageSize[0];
                int height;
                if (width > 0 && (height = imageSize[1]) > 0) {
                    ratio = Float.valueOf(((float) width) / ((float) height));
                }
            }
        }
        this.originRatio = ratio;
        super.setOriginImage(path);
        requestLayout();
    }

    /**
     * Only a bitmap with two positive sides replaces previewRatio; otherwise the earlier preview
     * ratio stays and layout is still requested.
     */
    @Override
    public void setPreviewBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            this.previewRatio = Float.valueOf(((float) bitmap.getWidth()) / ((float) bitmap.getHeight()));
        }
        super.setPreviewBitmap(bitmap);
        requestLayout();
    }
}
