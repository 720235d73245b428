/*
 * Pair of horizontal and vertical scale multipliers that default to 1 (no scaling), printed as
 * scaleX, then x, then scaleY, such as 2.0x1.5.
 */
package app.animation.keyframe;

public final class ScaleFactor {
    public float scaleY;
    public float scaleX;

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public final String toString() {
        return this.scaleX + "x" + this.scaleY;
    }
}
