/*
 * Holds the settings that ShapeDrawable instances share as a Drawable.ConstantState: appearance,
 * colours, tint, scale, alpha, offsets, insets and draw style. The copy constructor makes a second
 * state holding the same values. newDrawable wraps this state in a new ShapeDrawable whose path
 * and bounds are marked dirty.
 */
package app.shape;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.overlay.ShapeOverlay;

public class ShapeDrawableState extends Drawable.ConstantState
{
  public ShapeAppearance shapeAppearance;
  public AdEventCallback2 shapePath;
  public ShapeOverlay shapeModel;
  public ColorStateList fillColor = null;
  public ColorStateList strokeColor = null;
  public ColorStateList tintList = null;
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  public Rect padding = null;
  public float scale = 1.0F;
  public float scaleY = 1.0F;
  /**
   * Drawable alpha runs from 0 to 255, so the default of 255 is fully opaque.
   */
  public int alpha = 255;
  public float translationX = 0.0F;
  public float translationY = 0.0F;
  public float elevation;
  public int insetLeft = 0;
  public int insetTop = 0;
  public int insetRight = 0;
  public Paint.Style drawStyle = Paint.Style.FILL_AND_STROKE;

  /**
   * shapePath is not set here and stays null by field default.
   */
  public ShapeDrawableState(ShapeAppearance shapeAppearanceModel)
  {
    this.shapeAppearance = shapeAppearanceModel;
    this.shapeModel = null;
  }

  /**
   * Only padding gets a new Rect. The other object fields keep the original's references, so both
   * states point at the same appearance, colour lists and overlay.
   */
  public ShapeDrawableState(ShapeDrawableState orig)
  {
    this.shapeAppearance = orig.shapeAppearance;
    this.shapePath = orig.shapePath;
    this.shapeModel = orig.shapeModel;
    this.elevation = orig.elevation;
    this.fillColor = orig.fillColor;
    this.strokeColor = orig.strokeColor;
    this.tintMode = orig.tintMode;
    this.tintList = orig.tintList;
    this.alpha = orig.alpha;
    this.scale = orig.scale;
    this.insetRight = orig.insetRight;
    this.insetLeft = orig.insetLeft;
    this.scaleY = orig.scaleY;
    this.translationX = orig.translationX;
    this.translationY = orig.translationY;
    this.insetTop = orig.insetTop;
    this.drawStyle = orig.drawStyle;
    // A null padding stays null in the copy.
    if (orig.padding != null) {
      this.padding = new Rect(orig.padding);
    }
  }

  @Override
  public Drawable newDrawable()
  {
    ShapeDrawable drawable = new ShapeDrawable(this);
    drawable.pathDirty = true;
    drawable.boundsDirty = true;
    return drawable;
  }

  @Override
  public final int getChangingConfigurations()
  {
    // Zero reports no kinds of configuration change for this state.
    return 0;
  }
}
