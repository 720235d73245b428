/*
 * Dims its whole area with a translucent colour and cuts a transparent rounded hole at
 * highlightRect, so one region beneath shows through. The hole is drawn with a CLEAR transfer mode
 * on a hardware layer. setRect and setRoundedCorner only store values, which are used on the next
 * draw.
 */
package com.ai.avatar.face.portrait.app.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class GuideOverlayView extends FrameLayout {
    public final Paint overlayPaint = new Paint(1);
    public final Paint clearPaint = new Paint(1);
    public RectF highlightRect;
    /**
     * Corner radius of the hole, in pixels.
     */
    public float roundedCorner = 20.0F;

    public GuideOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setColor(Color.parseColor("#B3121313"));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // 2 is View.LAYER_TYPE_HARDWARE; the offscreen layer makes CLEAR erase only this view's
        // dimming instead of painting black over what lies beneath.
        setLayerType(2, null);
        // A frame holding the guide's cards, arrows and rings, so they go when the screen hides it; it draws its dimming.
        setWillNotDraw(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // onDraw runs before the children are drawn, so children appear on top of both the dimming
        // and the hole. With a null highlightRect the whole view stays dimmed.
        canvas.drawRect(0.0F, 0.0F, (float) getWidth(), (float) getHeight(), overlayPaint);

        RectF localHighlightRect = this.highlightRect;
        if (localHighlightRect != null) {
            canvas.drawRoundRect(
                    localHighlightRect,
                    this.roundedCorner,
                    this.roundedCorner,
                    this.clearPaint
            );
        }
    }

    /** The highlighted area, under the name that the remove-object screen uses. */
    public final RectF getRect() {
        return highlightRect;
    }

    public final void setRect(RectF rect) {
        highlightRect = rect;
    }

    public final void setRoundedCorner(float value) {
        this.roundedCorner = value;
    }
}
