/*
 * Draws the brush-size indicator, a translucent disc inside a white 6-pixel ring, at the middle of
 * the view. The size is read from the brush layout on every draw, so the layout must be set before
 * drawing or getBrushLayout throws.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveObjectPointView extends View {
    public RemoveObjectLayout brushLayout;
    public final PointF center;
    public final Paint pointPaint;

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
        float brushSize = this.getBrushLayout().getBrushSize();
        int fillColor = Color.parseColor("#33000000");
        Paint paint = this.pointPaint;
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);
        PointF point = this.center;
        // A radius of brushSize / 2 - 6 stops the fill at the ring's inner edge, so for brushSize
        // 80 it is 34.
        canvas.drawCircle(point.x, point.y, brushSize / (float)2 - 6.0F, paint);
        paint.setStrokeWidth(6.0F);
        paint.setColor(Color.parseColor("#ffffff"));
        paint.setStyle(Paint.Style.STROKE);
        // The ring is centered at brushSize / 2 - 3, so its 6-pixel stroke spans 34 to 40 for
        // brushSize 80 and ends at half the brush size.
        canvas.drawCircle(point.x, point.y, brushSize / (float)2 - 6.0F / (float)2, paint);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The center is recomputed here so the circles stay centered after any resize. Before the
        // first size change it stays at 0,0.
        this.center.set((float)width / 2.0F, (float)height / 2.0F);
    }

    public RemoveObjectPointView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.pointPaint = new Paint(1);
        this.center = new PointF();
    }
}
