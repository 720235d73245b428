/*
 * A ShapeFactory subclass built with type 0. It replaces the base class's straight line with a
 * right-angled triangle whose apex sits at the second addEdgePath argument.
 * ShapeFactory.isCutCorner returns true for its instances.
 */
package app.shape;

import com.google.android.material.shape.ShapePath;

public final class TriangleCornerTreatment
  extends ShapeFactory
{
  public final float edgeSize;

  public TriangleCornerTreatment(float size)
  {
    super(0);
    this.edgeSize = (size - 0.001F);
  }

  // Draws a pointed bump centred on the edge.
  @Override
  public final void addEdgePath(float length, float angle, float radius, ShapePath cornerPath)
  {
    // Since c is edgeSize divided by root two, h comes out equal to c. For edgeSize 10, c and h
    // are about 7.07 and the apex y is about -4.14.
    float c = (float)(Math.sqrt(2.0D) * this.edgeSize / 2.0D);
    float h = (float)Math.sqrt(Math.pow(this.edgeSize, 2.0D) - Math.pow(c, 2.0D));
    cornerPath.reset(angle - c, (float)-(Math.sqrt(2.0D) * this.edgeSize - this.edgeSize) + h, 270.0F, 0.0F);
    cornerPath.lineTo(angle, (float)-(Math.sqrt(2.0D) * this.edgeSize - this.edgeSize));
    cornerPath.lineTo(angle + c, (float)-(Math.sqrt(2.0D) * this.edgeSize - this.edgeSize) + h);
  }
}
