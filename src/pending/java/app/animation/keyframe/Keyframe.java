/*
 * Describes one animated span from a start value to an end value, placed on a composition's frame
 * range by startFrame and endFrame. getStartProgress and getEndProgress turn those frames into
 * fractions of the composition's range. They cache the results in fields that start at the
 * Float.MIN_VALUE sentinel, so later calls reuse the stored value. A keyframe without a
 * composition reports the range 0 to 1, and isStatic tells whether any interpolator is set.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import sections.StyleSectionViewHolder;
import values.AnimationValue;

public class Keyframe {

    public final StyleSectionViewHolder composition;

    public final Interpolator interpolator;
    public float endProgress = Float.MIN_VALUE;
    public float startProgress = Float.MIN_VALUE;
    public int startIntValue = 784923401;
    public int endIntValue = 784923401;
    public float startFloatValue = -3987645.8f;
    public float endFloatValue = -3987645.8f;
    public PointF firstPoint = null;
    public PointF secondPoint = null;

    public Object endValue;

    public Float endFrame;
    public final float startFrame;
    public final Object startValue;

    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;

    public Keyframe(StyleSectionViewHolder composition, Object startValue, Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Uses separate x and y interpolators and leaves endFrame null, so with a composition the end
     * progress is 1.
     */
    public Keyframe(StyleSectionViewHolder composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(StyleSectionViewHolder composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * A constant keyframe: start and end hold the same value, the frames are Float.MIN_VALUE and
     * Float.MAX_VALUE, and there is no composition or interpolator, so isStatic is true and
     * progress runs from 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(AnimationValue startValue, AnimationValue endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * With a composition, end progress is the start progress plus the keyframe's frame length over
     * the composition's length; for example, composition frames 0 to 100 with this keyframe at 25
     * to 50 give 0.25 + 25 / 100 = 0.5. A null endFrame gives 1.
     */
    public final float getEndProgress() {
        StyleSectionViewHolder eggSelected = this.composition;
        if (eggSelected == null) {
            return 1.0f;
        }
        if (this.endProgress == Float.MIN_VALUE) {
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                this.endProgress = (float) (getStartProgress() + ((double) (this.endFrame.floatValue() - this.startFrame)) / (eggSelected.endFrame - eggSelected.startFrame));
            }
        }
        return this.endProgress;
    }

    /**
     * Start progress is the keyframe's offset from the composition's start frame over the
     * composition's length, so frame 25 in 0 to 100 gives 0.25; without a composition it is 0.
     */
    public final float getStartProgress() {
        StyleSectionViewHolder eggSelected = this.composition;
        if (eggSelected == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            this.startProgress = (this.startFrame - eggSelected.startFrame) / (eggSelected.endFrame - eggSelected.startFrame);
        }
        return this.startProgress;
    }

    /**
     * True only when none of the three interpolators is set, as in the single-value and
     * AnimationValue constructors.
     */
    public final boolean isStatic() {
        return this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }
}
