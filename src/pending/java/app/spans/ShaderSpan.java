/*
 * Sets the paint's alpha and shader each time the span is drawn. The shader comes from a derived
 * state built over this span, so it is read from that state on every update.
 */
package app.spans;

import app.animation.TaskDispatcher;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import app.colors.ColorValue;

import app.requests.AvatarRequest;

import app.snapshots.AvatarErrorState;
import app.snapshots.ConsentState;
import app.snapshots.State;

import app.textstyle.StyleSectionViewHolder;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
   public final AvatarRequest brush;
   public final float alpha;
   public final AvatarErrorState size$delegate;
   public final State shader;

   public ShaderSpan(AvatarRequest brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
      this.size$delegate = ConsentState.stateOf(new ColorValue(9205357640488583168L));
      this.shader = ConsentState.derivedStateOf(new TaskDispatcher(2, this));
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // Alpha is applied first; then the shader state's current value replaces any shader already
      // on the paint.
      StyleSectionViewHolder.applyAlpha(paint, this.alpha);
      paint.setShader((Shader)this.shader.getValue());
   }
}
