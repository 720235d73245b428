package app.keyframes;

import app.frames.AnimationFrame;

/** The keyframes of one animated value: whether there are any, the current one and the progress range they cover. */
public interface KeyframeSource {

    boolean isEmpty();

    /** Whether the value changes at this progress. */
    boolean supportsAlpha(float progress);

    AnimationFrame getHighlight();

    /** Whether the value cached for this progress can be reused. */
    boolean isZeroSized(float progress);

    /** Progress at which the keyframes end. */
    float getScale();

    /** Progress at which the keyframes start. */
    float getDefaultAlpha();
}
