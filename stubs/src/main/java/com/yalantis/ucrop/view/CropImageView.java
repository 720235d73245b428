// Stand-in for uCrop (com.yalantis:ucrop, not served): keeps a crop rectangle of the target aspect ratio in the middle of the view, keeps the picture covering it, and cuts it out.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.OutputStream;

public class CropImageView extends TransformImageView {
    protected final RectF cropRect = new RectF();
    private float targetAspectRatio = 1f;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        if (cropBoundsChangeListener != null) {
            cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
        }
        onImageLaidOut();
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        cropBoundsChangeListener = listener;
    }

    /** The largest rectangle of the target ratio that fits in the view, centred. */
    static void centredRect(RectF out, int width, int height, float ratio) {
        float w = width;
        float h = w / ratio;
        if (h > height) {
            h = height;
            w = h * ratio;
        }
        out.set((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f);
    }

    @Override
    protected void onImageLaidOut() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        centredRect(cropRect, getWidth(), getHeight(), targetAspectRatio);
        if (bitmap == null) {
            return;
        }
        float scale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        currentImageMatrix.setScale(scale, scale);
        currentImageMatrix.postTranslate(cropRect.centerX() - bitmap.getWidth() * scale / 2f,
                cropRect.centerY() - bitmap.getHeight() * scale / 2f);
        applyMatrix();
        if (transformImageListener != null) {
            transformImageListener.onScale(scale);
        }
    }

    /** Moves the picture back so that it covers the crop rectangle again. */
    protected void keepCropRectCovered() {
        if (bitmap == null) {
            return;
        }
        float minScale = Math.max(cropRect.width() / bitmap.getWidth(), cropRect.height() / bitmap.getHeight());
        float scale = getCurrentScale();
        if (scale < minScale) {
            currentImageMatrix.postScale(minScale / scale, minScale / scale, cropRect.centerX(), cropRect.centerY());
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        currentImageMatrix.mapRect(image);
        float dx = 0;
        float dy = 0;
        if (image.left > cropRect.left) {
            dx = cropRect.left - image.left;
        } else if (image.right < cropRect.right) {
            dx = cropRect.right - image.right;
        }
        if (image.top > cropRect.top) {
            dy = cropRect.top - image.top;
        } else if (image.bottom < cropRect.bottom) {
            dy = cropRect.bottom - image.bottom;
        }
        currentImageMatrix.postTranslate(dx, dy);
        applyMatrix();
    }

    /** Cuts the part of the picture under the crop rectangle out and writes it to the output Uri. */
    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            if (bitmap == null || outputUri == null) {
                throw new IllegalStateException("No image or no output Uri");
            }
            Matrix inverse = new Matrix();
            currentImageMatrix.invert(inverse);
            RectF source = new RectF(cropRect);
            inverse.mapRect(source);
            int left = Math.max(0, Math.round(source.left));
            int top = Math.max(0, Math.round(source.top));
            int width = Math.min(bitmap.getWidth() - left, Math.round(source.width()));
            int height = Math.min(bitmap.getHeight() - top, Math.round(source.height()));
            Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
            try (OutputStream out = getContext().getContentResolver().openOutputStream(outputUri)) {
                cropped.compress(format, quality, out);
            }
            callback.onBitmapCropped(outputUri, left, top, width, height);
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public interface CropBoundsChangeListener {
        void onCropAspectRatioChanged(float cropRatio);
    }
}
