package mm;

/** The bounds of a zoomable view's scale. */
public class ScaleConfig {
    public float minScale;
    public float maxScale;

    public ScaleConfig(float minScale, float maxScale) {
        this.minScale = minScale;
        this.maxScale = maxScale;
    }
}
