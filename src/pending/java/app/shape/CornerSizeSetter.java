/*
 * Animates one entry, chosen by edgeIndex, of a ShapeDrawable's cornerSizes array. setValue stores
 * the new value, passes a size derived from the corner radius to a MaterialButton target, and
 * invalidates the drawable. getValue reads the entry back.
 */
package app.shape;

import com.google.android.material.button.MaterialButton;

import app.callbacks.TargetHolder;
import app.dynamics.FloatAccessor;

public final class CornerSizeSetter extends FloatAccessor
{
  public final int edgeIndex;

  public CornerSizeSetter(int i)
  {
    this.edgeIndex = i;
  }

  @Override
  public final void setValue(AnimatableShape n, float value)
  {
    // The shape passed in must be a ShapeDrawable, or the cast throws.
    float[] topLeftCornerResId = ((ShapeDrawable)n).cornerSizes;
    // A null array or an unchanged value returns at once, so there is no target update and no
    // invalidation.
    if ((topLeftCornerResId != null) && (topLeftCornerResId[this.edgeIndex] != value))
    {
      topLeftCornerResId[this.edgeIndex] = value;
      TargetHolder shapeDrawable = ((ShapeDrawable)n).changeListener;
      if (shapeDrawable != null)
      {
        float adImpressionEventCallback = ((ShapeDrawable)n).getCornerRadius();
        MaterialButton view = (MaterialButton)shapeDrawable.target;
        // The size is 11% of the radius, truncated, so a radius of 40 gives 4.
        int size = (int)(adImpressionEventCallback * 0.11F);
        if (view.x != size)
        {
          view.x = size;
          view.p100();
          view.invalidate();
        }
      }
      ((ShapeDrawable)n).invalidateSelf();
    }
  }

  @Override
  public final float getValue(AnimatableShape n)
  {
    float[] topLeftCornerResId = ((ShapeDrawable)n).cornerSizes;
    if (topLeftCornerResId != null) {
      return topLeftCornerResId[this.edgeIndex];
    }
    return 0.0F;
  }
}
