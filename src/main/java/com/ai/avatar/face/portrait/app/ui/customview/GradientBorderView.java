/*
 * Draws a rounded border stroked with a horizontal gradient from borderColorStart to
 * borderColorEnd, then fills the area inside the stroke with borderSolidColor. Sizes and colours
 * come from XML attributes in the constructor, and the setters only store values, which show on
 * the next onDraw.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import app.resources.StyleableAttrs;

public final class GradientBorderView extends View {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG; one paint is reused for both the stroke pass and the fill
     * pass.
     */
    public final Paint paint = new Paint(1);
    public final RectF bounds = new RectF();
    public float borderWidth;
    /**
     * The defaults are opaque red and opaque green; the solid colour defaults to 0, which is fully
     * transparent.
     */
    public int borderColorStart = -65536;
    public int borderColorEnd = -16711936;
    public int borderSolidColor;
    public float cornerRadius;

    public GradientBorderView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 1 is View.LAYER_TYPE_SOFTWARE, so the view draws through a software layer.
        setLayerType(1, null);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.gradientBorderView);
            // Attribute indexes follow the order of the styleable array; when attrs is null the
            // field defaults stay.
            borderWidth = typedArray.getDimensionPixelSize(3, 0);
            borderColorStart = typedArray.getColor(1, -65536);
            borderColorEnd = typedArray.getColor(0, -16711936);
            borderSolidColor = typedArray.getColor(2, 0);
            cornerRadius = typedArray.getDimension(4, 0.0F);
            typedArray.recycle();
        }
    }

    public final int getBorderColorEnd() {
        return borderColorEnd;
    }

    public final int getBorderColorStart() {
        return borderColorStart;
    }

    public final int getBorderSolidColor() {
        return borderSolidColor;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = this.paint;
        // With a shader set, the paint colour's RGB is ignored but its alpha still applies, so
        // opaque black keeps the gradient fully opaque.
        paint.setColor(-16777216);
        paint.setStyle(Paint.Style.STROKE);
        float borderWidth = this.borderWidth;
        paint.setStrokeWidth(borderWidth);
        float height = (float) getHeight();
        float offset = (float) 2;
        // A stroke is centred on its path, so the rectangle is inset by half the width to keep the
        // stroke inside the view. Width 200, height 100 and border 8 give (4, 4, 196, 96), and the
        // stroke then covers x from 0 to 8 and from 192 to 200.
        float width = ((float) getWidth()) - (this.borderWidth / offset);
        float height2 = ((float) getHeight()) - (this.borderWidth / offset);

        // Both ends share y = height / 2, so the gradient varies only along x across the full
        // width; CLAMP holds the end colours beyond the ends.
        paint.setShader(new LinearGradient(0.0F, height / offset, (float) getWidth(), height / offset,
                this.borderColorStart, this.borderColorEnd, Shader.TileMode.CLAMP));

        float radius = this.cornerRadius;
        RectF rect = this.bounds;
        rect.set(borderWidth / offset + 0.0F, borderWidth / offset + 0.0F, width, height2);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.borderSolidColor);

        // Inset by another half stroke so the fill starts at the stroke's inner edge; the example
        // above gives (8, 8, 192, 92). The same corner radius is reused for this smaller
        // rectangle.
        RectF newRect = new RectF(
                rect.left + borderWidth / offset,
                rect.top + borderWidth / offset,
                rect.right - borderWidth / offset,
                rect.bottom - borderWidth / offset
        );
        canvas.drawRoundRect(newRect, radius, radius, paint);
    }

    public final void setBorderColorEnd(int value) {
        this.borderColorEnd = value;
    }

    public final void setBorderColorStart(int value) {
        this.borderColorStart = value;
    }

    public final void setBorderSolidColor(int value) {
        this.borderSolidColor = value;
    }

    public final void setBorderWidth(float value) {
        this.borderWidth = value;
    }
}
