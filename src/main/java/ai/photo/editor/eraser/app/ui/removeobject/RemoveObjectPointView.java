/*
 * Draws a brush-size preview in the middle of the view: a translucent filled disc inside a white
 * ring. The outer edge of the ring matches the brush size reported by the attached layout.
 * onSizeChanged keeps the center point current, and each onDraw reads the brush size again.
 * setBrushLayout must be called before the first draw, because getBrushLayout throws while no
 * layout is attached.
 */
package ai.photo.editor.eraser.app.ui.removeobject;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectLayout;

public final class RemoveObjectPointView extends View {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. The single paint is reused for both the fill and the ring,
     * so onDraw sets the color and style again before each circle.
     */
    public final Paint paint = new Paint(1);
    public final PointF center = new PointF();
    public RemoveObjectLayout brushLayout;

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        float brushSize = getBrushLayout().getBrushSize();
        int strokeWidth=6;
        this.paint.setColor(Color.parseColor("#33000000"));
        this.paint.setStyle(Paint.Style.FILL);
        // The fill radius is half the brush minus the full stroke width. With a brush of 60 it is
        // 30 - 6 = 24, which is exactly where the ring's inner edge starts.
        canvas.drawCircle(this.center.x, this.center.y, (brushSize / ((float) 2)) - ((float) strokeWidth), this.paint);
        // The stroke width is set only after the fill, because FILL style ignores it.
        this.paint.setStrokeWidth((float) strokeWidth);
        this.paint.setColor(Color.parseColor("#ffffff"));
        this.paint.setStyle(Paint.Style.STROKE);
        // With a brush of 60 the ring is centered on radius 30 - 3 = 27. A 6-pixel stroke then
        // covers 24 to 30, so its outer edge meets the brush radius.
        canvas.drawCircle(this.center.x, this.center.y, (brushSize / ((float) 2)) - ((float) strokeWidth / ((float) 2)), this.paint);
    }

    public RemoveObjectPointView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The preview sits at the view's center. With a 200x100 view, center becomes (100, 50).
        this.center.set(((float) width) / 2.0f, ((float) height) / 2.0f);
    }

    public final RemoveObjectLayout getBrushLayout() {
        RemoveObjectLayout layout = this.brushLayout;
        if (layout != null) {
            return layout;
        }
        // Throws when no layout has been set. The following throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("brushLayout");
        throw null;
    }

    public final void setBrushLayout(RemoveObjectLayout removeObjectLayout) {
        Intrinsics.checkNotNullParameter(removeObjectLayout, "<set-?>");
        this.brushLayout = removeObjectLayout;
    }
}
