/*
 * Mutable holder for a keyframe's start and end frames, its two values and three progress
 * readings.
 */
package app.animation.keyframe;

public final class KeyframeValues {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float easedProgress;
    public float totalProgress;
}
