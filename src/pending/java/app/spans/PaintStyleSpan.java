/*
 * Sets a fill or stroke paint style each time the text's draw state is updated. Fill only sets the
 * style; stroke also copies width, miter, join and cap from the StrokeStyle.
 */
package app.spans;

import kotlin.NoWhenBranchMatchedException;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.drawing.FillStyle;
import app.drawing.PaintStyle;
import app.drawing.StrokeStyle;

import kotlin.jvm.internal.Intrinsics;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
   public final PaintStyle style;

   public PaintStyleSpan(PaintStyle style) {
      this.style = style;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // A null paint is ignored, and a style that is neither the FillStyle instance nor a
      // StrokeStyle throws NoWhenBranchMatchedException.
      if (paint != null) {
         if (Intrinsics.areEqual(this.style, FillStyle.INSTANCE)) {
            paint.setStyle(Paint.Style.FILL);
         } else {
            if (!(this.style instanceof StrokeStyle)) {
               throw new NoWhenBranchMatchedException();
            }

            paint.setStyle(Paint.Style.STROKE);
            StrokeStyle stroke = (StrokeStyle)this.style;
            paint.setStrokeWidth(stroke.strokeWidth);
            paint.setStrokeMiter(stroke.strokeMiter);
            int join = stroke.join;
            Paint.Join paintJoin;
            // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code, for example 7,
            // falls back to MITER.
            if (join == 0) {
               paintJoin = Paint.Join.MITER;
            } else if (join == 1) {
               paintJoin = Paint.Join.ROUND;
            } else if (join == 2) {
               paintJoin = Paint.Join.BEVEL;
            } else {
               paintJoin = Paint.Join.MITER;
            }

            paint.setStrokeJoin(paintJoin);
            int cap = stroke.cap;
            Paint.Cap paintCap;
            // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE; unknown codes fall back to BUTT.
            if (cap == 0) {
               paintCap = Paint.Cap.BUTT;
            } else if (cap == 1) {
               paintCap = Paint.Cap.ROUND;
            } else if (cap == 2) {
               paintCap = Paint.Cap.SQUARE;
            } else {
               paintCap = Paint.Cap.BUTT;
            }

            paint.setStrokeCap(paintCap);
            // Clearing the path effect stops an effect left on this paint from changing the
            // stroke.
            paint.setPathEffect(null);
         }
      }

   }
}
