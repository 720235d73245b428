package util;

/** Small arithmetic shared by the panel drag code. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** One step of a data class hash: (bits of value + result) * factor. */
    public static int hashCombine(float value, int result, int factor) {
        return (Float.floatToIntBits(value) + result) * factor;
    }

    /** A position past bound, pulled back toward base by factor (a rubber band): base + (value - bound) * factor. */
    public static float rubberBand(float value, float bound, float factor, float base) {
        return base + (value - bound) * factor;
    }
}
