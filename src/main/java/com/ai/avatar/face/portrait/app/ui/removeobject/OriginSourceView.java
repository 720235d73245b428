/*
 * Draws one bitmap stretched over the whole view, with the destination rectangle reset whenever
 * the view's size changes.
 */
package com.ai.avatar.face.portrait.app.ui.removeobject;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public final class OriginSourceView extends View {

    public Bitmap bitmap;
    public final Rect bounds = new Rect();

    public OriginSourceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap bitmap2 = this.bitmap;
        if (bitmap2 == null) {
            return;
        }
        // A null source rect draws the entire bitmap, scaled to bounds whatever its aspect ratio.
        canvas.drawBitmap(bitmap2, null, this.bounds, null);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.bounds.set(0, 0, i, i2);
    }

    public final void setBitmap(Bitmap sourceBitmap) {
        // Only stores the reference; the new bitmap appears on the next draw pass.
        this.bitmap = sourceBitmap;
    }
}
