/*
 * Moves a wrapped vectorized spec later in time by a fixed delay. Until the delay has passed, the
 * value stays at the start value and the velocity at the start velocity. After that, value and
 * velocity queries go to the wrapped spec with the delay subtracted from the play time. The
 * reported duration grows by the delay.
 */
package app.animation;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedVectorizedSpec implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec spec;
    public final long delayNanos;

    public DelayedVectorizedSpec(VectorizedAnimationSpec spec, long delayNanos) {
        this.spec = spec;
        this.delayNanos = delayNanos;
    }

    @Override public boolean isInfinite() {
        return spec.isInfinite();
    }

    @Override public AnimationVector getValueFromNanos(
        long playTimeNanos,
        AnimationVector initialValue,
        AnimationVector targetValue,
        AnimationVector initialVelocity
    ) {
        // E.g. with a delay of 100 ms, play time 250 ms asks the wrapped spec at 150 ms, and play
        // time 50 ms returns the start value unchanged.
        return playTimeNanos < delayNanos
            ? initialValue
            : spec.getValueFromNanos(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimationVector getEndVelocity(
        AnimationVector initialValue,
        AnimationVector targetValue,
        AnimationVector initialVelocity
    ) {
        // This duration includes the delay, so the velocity query below reaches the wrapped spec
        // at exactly its own duration.
        long duration = getDurationNanos(initialValue, targetValue, initialVelocity);
        return getVelocityFromNanos(duration, initialValue, targetValue, initialVelocity);
    }

    @Override public long getDurationNanos(
        AnimationVector initialValue,
        AnimationVector targetValue,
        AnimationVector initialVelocity
    ) {
        // E.g. a 100 ms delay plus a wrapped duration of 300 ms reports 400 ms.
        return spec.getDurationNanos(initialValue, targetValue, initialVelocity) + delayNanos;
    }

    @Override public AnimationVector getVelocityFromNanos(
        final long playTimeNanos,
        AnimationVector initialValue,
        AnimationVector targetValue,
        AnimationVector initialVelocity
    ) {
        return playTimeNanos < delayNanos
            ? initialVelocity
            : spec.getVelocityFromNanos(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity);
    }

    @Override public boolean equals(final Object other) {
        if (!(other instanceof DelayedVectorizedSpec)) return false;
        DelayedVectorizedSpec o = (DelayedVectorizedSpec) other;
        return o.delayNanos == delayNanos && Intrinsics.areEqual(o.spec, spec);
    }

    @Override public int hashCode() {
        return 31 * spec.hashCode() + (int) (delayNanos ^ (delayNanos >>> 32));
    }
}
