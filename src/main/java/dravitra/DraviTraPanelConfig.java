/*
 * Immutable value holding the tuning numbers for the sliding panel. DraviTraPanelController.start
 * copies the travel distance and minimum scale into a PanelDragController and hands
 * expandedTopRatio to PanelSetupRunnable. handleProgressChanged reads expandedStateThreshold.
 * equals, hashCode and toString cover all four fields.
 */
package dravitra;

import util.BuilderUtils;

public final class DraviTraPanelConfig {

    public final float expandedTopRatio;        // 0.36f = panel dừng ở 36% chiều cao view cha
    public final float maxContainerTranslatePx; // movingImageContainer bay tối đa bao nhiêu px
    public final float imageMinScale;           // imageCardView thu về còn bao nhiêu %
    public final float expandedStateThreshold;  // progress ≥ ngưỡng này → EXPANDED

    /**
     * Only travel and scale are chosen by the caller. The expanded ratio is fixed at 0.36 and the
     * threshold at 0.5, so on a 2000 px parent the expanded translation becomes 720 px.
     */
    public DraviTraPanelConfig(float maxContainerTranslatePx, float imageMinScale) {
        this.expandedTopRatio = 0.36f;
        this.maxContainerTranslatePx = maxContainerTranslatePx;
        this.imageMinScale = imageMinScale;
        this.expandedStateThreshold = 0.5f;
    }

    /** The travel distance in whole pixels, as the result screens measure it. */
    public DraviTraPanelConfig(int maxContainerTranslatePx, float imageMinScale) {
        // Widens the int to float and delegates, so an int and a float of the same value give
        // equal configs.
        this((float) maxContainerTranslatePx, imageMinScale);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DraviTraPanelConfig)) return false;
        DraviTraPanelConfig other = (DraviTraPanelConfig) o;
        // Float.compare is used instead of ==, so NaN fields still match and 0.0 differs from
        // -0.0, which fits the bit-based hashing in hashCode.
        if (Float.compare(expandedTopRatio, other.expandedTopRatio) != 0) return false;
        if (Float.compare(maxContainerTranslatePx, other.maxContainerTranslatePx) != 0) return false;
        if (Float.compare(imageMinScale, other.imageMinScale) != 0) return false;
        return Float.compare(expandedStateThreshold, other.expandedStateThreshold) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(expandedTopRatio) * 31;
        result = BuilderUtils.hashCombine(maxContainerTranslatePx, result, 31);
        result = BuilderUtils.hashCombine(imageMinScale, result, 31);
        return Float.floatToIntBits(expandedStateThreshold) + result;
    }

    @Override
    public String toString() {
        return "DraviTraPanelConfig(peekHeightPx=0, " +
                "expandedTopRatio=" + this.expandedTopRatio + ", " +
                "maxContainerTranslatePx=" + this.maxContainerTranslatePx + ", " +
                "imageMinScale=" + this.imageMinScale + ", " +
                "expandedStateThreshold=" + this.expandedStateThreshold + ")";
    }
}
