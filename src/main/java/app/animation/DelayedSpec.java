/*
 * Pairs a spec provider with a delay in nanoseconds. createConverter gets the provider's
 * vectorized spec and wraps it in a DelayedVectorizedSpec with the same delay. Two instances are
 * equal when both delay and spec match.
 */
package app.animation;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedSpec implements ConverterFactory {
    public final ConverterFactory spec;
    public final long delayNanos;

    public DelayedSpec(DelayableSpecProvider spec, long delayNanos) {
        this.spec = spec;
        this.delayNanos = delayNanos;
    }

    @Override public boolean equals(final Object other) {
        if (!(other instanceof DelayedSpec)) return false;
        DelayedSpec o = (DelayedSpec) other;
        return o.delayNanos == delayNanos && Intrinsics.areEqual(o.spec, spec);
    }

    @Override public int hashCode() {
        // The long delay is folded into an int by XOR of its two halves, so any delay below 2^32
        // ns hashes as itself.
        return 31 * spec.hashCode() + (int) (delayNanos ^ (delayNanos >>> 32));
    }

    @Override public VectorizedAnimationSpec createConverter(TwoWayConverter converter) {
        return new DelayedVectorizedSpec(spec.createConverter(converter), delayNanos);
    }
}
