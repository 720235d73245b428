/*
 * Value holding which of the four layers of a result image (result, origin, loading, failed)
 * should be visible. Two states are equal when all four flags match. hashCode combines the flags
 * with the 31 multiplier, taking 1231 for true and 1237 for false as Boolean.hashCode does, so
 * equal states hash alike. withOriginHidden copies a state with only the origin flag cleared.
 * ApplyLoadResultRunnable builds one with only failedVisible set.
 */
package app.media.view;

public final class LayerVisibilityState {
    public final boolean resultVisible;
    public final boolean originVisible;
    public final boolean loadingVisible;
    public final boolean failedVisible;

    public LayerVisibilityState(boolean resultVisible, boolean originVisible, boolean loadingVisible, boolean failedVisible) {
        this.resultVisible = resultVisible;
        this.originVisible = originVisible;
        this.loadingVisible = loadingVisible;
        this.failedVisible = failedVisible;
    }

    /**
     * Returns a new state and leaves the given one unchanged; for example (true, true, false,
     * false) becomes (true, false, false, false).
     */
    public static LayerVisibilityState withOriginHidden(LayerVisibilityState layerVisibilityState) {
        return new LayerVisibilityState(layerVisibilityState.resultVisible, false, layerVisibilityState.loadingVisible, layerVisibilityState.failedVisible);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerVisibilityState)) {
            return false;
        }
        LayerVisibilityState layerVisibilityState = (LayerVisibilityState) obj;
        if (this.resultVisible != layerVisibilityState.resultVisible || this.originVisible != layerVisibilityState.originVisible || this.loadingVisible != layerVisibilityState.loadingVisible || this.failedVisible != layerVisibilityState.failedVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((((((this.resultVisible ? 1231 : 1237) * 31) + (this.originVisible ? 1231 : 1237)) * 31) + (this.loadingVisible ? 1231 : 1237)) * 31) + (this.failedVisible ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "LayerVisibilityState(resultVisible=" + this.resultVisible + ", originVisible=" + this.originVisible + ", loadingVisible=" + this.loadingVisible + ", failedVisible=" + this.failedVisible + ')';
    }
}
