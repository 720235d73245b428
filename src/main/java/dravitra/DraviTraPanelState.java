/*
 * Immutable snapshot passed to the panel's state listener: how far the panel is open, which side
 * of the expanded threshold it is on, and the bottom padding applied to the fragment container.
 */
package dravitra;

public final class DraviTraPanelState {

    public final float progress;
    public final boolean isExpanded;
    public final int hiddenBottomInsetPx;

    /**
     * The argument order (inset, progress, expanded) differs from the field and toString order, so
     * check positions when building one.
     */
    public DraviTraPanelState(int hiddenBottomInsetPx, float progress, boolean isExpanded) {
        this.progress = progress;
        this.isExpanded = isExpanded;
        this.hiddenBottomInsetPx = hiddenBottomInsetPx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DraviTraPanelState)) return false;
        DraviTraPanelState that = (DraviTraPanelState) other;
        return Float.compare(progress, that.progress) == 0 &&
               isExpanded == that.isExpanded &&
               hiddenBottomInsetPx == that.hiddenBottomInsetPx;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(progress);
        // 1231 and 1237 match Boolean.hashCode, so the boolean is mixed in the same way Java
        // hashes it.
        result = 31 * result + (isExpanded ? 1231 : 1237);
        result = 31 * result + hiddenBottomInsetPx;
        return result;
    }

    @Override
    public String toString() {
        return "DraviTraPanelState(progress=" + progress + 
               ", isExpanded=" + isExpanded + 
               ", hiddenBottomInsetPx=" + hiddenBottomInsetPx + ")";
    }
}
