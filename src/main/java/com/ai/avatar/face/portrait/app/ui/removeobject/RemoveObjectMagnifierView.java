/*
 * Draws a magnified, rounded window onto the brush layout, with a ring on top that marks the brush
 * footprint. onSizeChanged builds the inset border rectangle and the matching clip path, and
 * onDraw depends on both. onDraw shifts the layout by offsetX and offsetY so that point appears at
 * the view center. The brush layout must be set before the first draw, because the magnified
 * content and the ring size both come from it.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ai.avatar.face.portrait.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveObjectMagnifierView extends View {
    public RemoveObjectLayout brushLayout;
    public final Paint indicatorPaint;
    public final Paint backgroundPaint;
    public final Paint borderPaint;
    public final RectF borderRect;
    public final Path clipPath;
    public final float borderWidth;
    public final float borderRadius;
    /**
     * offsetX and offsetY are a point in the brush layout's own coordinates. They start at zero
     * and this class only reads them.
     */
    public float offsetX;
    public float offsetY;

    public final RemoveObjectLayout getBrushLayout() {
        RemoveObjectLayout layout = this.brushLayout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("brushLayout");
            throw null;
        }

        return layout;
    }

    public final void setBrushLayout(RemoveObjectLayout layout) {
        Intrinsics.checkNotNullParameter(layout, "<set-?>");
        this.brushLayout = layout;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The background is drawn first so any area the shifted layout leaves uncovered still
        // shows grey inside the rounded shape.
        canvas.drawRoundRect(this.borderRect, this.borderRadius, this.borderRadius, this.backgroundPaint);
        // The matching restore drops both the clip and the translation before the border and ring
        // are drawn in view coordinates.
        canvas.save();
        canvas.clipPath(this.clipPath);
        // Shift the brush layout so the touched point lands in the middle of the magnifier
        canvas.translate((float)this.getWidth() / 2.0F - this.offsetX, (float)this.getHeight() / 2.0F - this.offsetY);
        this.getBrushLayout().draw(canvas);
        canvas.restore();
        // The border is drawn after restore so it sits on top of the clipped content.
        canvas.drawRoundRect(this.borderRect.left, this.borderRect.top, this.borderRect.right, this.borderRect.bottom, this.borderRadius, this.borderRadius, this.borderPaint);
        float centerX = (float)this.getWidth() / 2.0F;
        float centerY = (float)this.getHeight() / 2.0F;
        float brushSize = this.getBrushLayout().getBrushSize();
        int fillColor = Color.parseColor("#33000000");
        Paint paint = this.indicatorPaint;
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        // The fill radius stops 6 pixels short of half the brush size, so with brushSize 60 the
        // fill reaches 24.
        canvas.drawCircle(centerX, centerY, brushSize / (float)2 - 6.0F, paint);
        paint.setStrokeWidth(6.0F);
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is centered at radius 27 for brushSize 60. Its 6-pixel width spans 24 to 30,
        // so the outer edge matches half the brush size.
        canvas.drawCircle(centerX, centerY, brushSize / (float)2 - 6.0F / (float)2, paint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The inset of half the border width keeps the centered stroke inside the view, so width
        // 300 with a 4-pixel border gives left 2 and right 298.
        this.borderRect.set(this.borderWidth / (float)2, this.borderWidth / (float)2, (float)width - this.borderWidth / (float)2, (float)height - this.borderWidth / (float)2);
        this.clipPath.rewind();
        this.clipPath.addRoundRect(this.borderRect, this.borderRadius, this.borderRadius, Path.Direction.CW);
    }

    public RemoveObjectMagnifierView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.borderWidth = (float)context.getResources().getDimensionPixelSize(R.dimen.magnifier_border_width);
        this.borderRadius = (float)context.getResources().getDimensionPixelSize(R.dimen.magnifier_border_radius);
        this.clipPath = new Path();
        this.borderRect = new RectF();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded corners and circles.
        Paint paint = new Paint(1);
        paint.setColor(this.getResources().getColor(R.color.grey_20));
        paint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = paint;
        paint = new Paint(1);
        paint.setColor(this.getResources().getColor(R.color.grey_00));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.borderWidth);
        this.borderPaint = paint;
        this.indicatorPaint = new Paint(1);
    }
}
