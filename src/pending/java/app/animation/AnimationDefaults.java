/*
 * Shared empty int and float arrays, plus a default segmented curve built from zero-filled arrays
 * of length two.
 */
package app.animation;

public abstract class AnimationDefaults {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final float[] EMPTY_FLOAT_ARRAY = new float[0];
    public static final spline.SegmentedCurve defaultVectorPair = new spline.SegmentedCurve(
        new int[2],
        new float[2], new float[][]{new float[2], new float[2]}
    );
}
