// Stand-in for uCrop (com.yalantis:ucrop, not served): draws the dimmed surround, the crop frame, its corners and grid over the picture.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;

    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float targetAspectRatio = 1f;
    private int freestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;
    private boolean showCropCorners = true;
    private int dimmedColor = 0x8C000000;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2f);
    }

    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        updateCropRect();
        invalidate();
    }

    public RectF getCropViewRect() {
        return cropRect;
    }

    public void setFreestyleCropMode(int mode) {
        freestyleCropMode = mode;
    }

    public int getFreestyleCropMode() {
        return freestyleCropMode;
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    public void setShowCropCorners(boolean show) {
        showCropCorners = show;
        invalidate();
    }

    public void setCropFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        framePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
        invalidate();
    }

    private void updateCropRect() {
        if (getWidth() > 0 && getHeight() > 0) {
            CropImageView.centredRect(cropRect, getWidth(), getHeight(), targetAspectRatio);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        Path hole = new Path();
        hole.addRect(cropRect, Path.Direction.CW);
        canvas.clipOutPath(hole);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropFrame) {
            canvas.drawRect(cropRect, framePaint);
        }
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3f;
                float y = cropRect.top + cropRect.height() * i / 3f;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, framePaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, framePaint);
            }
        }
        if (showCropCorners) {
            float len = Math.min(cropRect.width(), cropRect.height()) / 10f;
            float w = framePaint.getStrokeWidth();
            framePaint.setStrokeWidth(w * 3);
            float[][] corners = {{cropRect.left, cropRect.top, 1, 1}, {cropRect.right, cropRect.top, -1, 1},
                    {cropRect.left, cropRect.bottom, 1, -1}, {cropRect.right, cropRect.bottom, -1, -1}};
            for (float[] c : corners) {
                canvas.drawLine(c[0], c[1], c[0] + c[2] * len, c[1], framePaint);
                canvas.drawLine(c[0], c[1], c[0], c[1] + c[3] * len, framePaint);
            }
            framePaint.setStrokeWidth(w);
        }
    }
}
