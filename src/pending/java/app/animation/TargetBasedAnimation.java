/*
 * Animates a value from a fixed start to a fixed target. Both are converted to vectors once, a
 * vectorized spec computes values and velocities by play time in nanoseconds, and results are
 * converted back through the type converter. The total duration and the end velocity are computed
 * lazily and cached.
 */
package app.animation;

import app.functions.UnaryFunction;

public final class TargetBasedAnimation implements SectionViewHolder {
    public final StyleSectionViewHolder typeConverter;
    public final Object initialValue;
    public final Object targetValue;
    public final VectorizedSpec animationSpec;
    public final ConsentState initialVector;
    public final ConsentState targetVector;
    public ConsentState cachedValue;
    public final ConsentState endVelocity;
    /**
     * -1 marks the duration as not yet computed; getDurationNanos fills it on first use.
     */
    public long durationNanos;

    public TargetBasedAnimation(ConverterFactory spec, StyleSectionViewHolder typeConverter, Object initialValue, Object targetValue, ConsentState initialVelocity) {
        animationSpec = spec.createConverter(typeConverter);
        this.typeConverter = typeConverter;
        this.targetValue = targetValue;
        this.initialValue = initialValue;
        initialVector = (ConsentState) ((UnaryFunction) typeConverter.convertToVector).invoke(initialValue);
        UnaryFunction toVector = (UnaryFunction) typeConverter.convertToVector;
        targetVector = (ConsentState) toVector.invoke(targetValue);
        // endVelocity holds the starting velocity: a copy of the one given, or else a new vector
        // from newInstance on the converted initial value.
        this.endVelocity = initialVelocity != null ? Animations.copy(initialVelocity) : ((ConsentState) toVector.invoke(initialValue)).newInstance();
        this.durationNanos = -1L;
    }

    @Override
    public boolean isInfinite() {
        return this.animationSpec.isInfinite();
    }

    @Override
    public long getDurationNanos() {
        if (this.durationNanos < 0L) {
            this.durationNanos = this.animationSpec.getDurationNanos(this.initialVector, this.targetVector, this.endVelocity);
        }

        return this.durationNanos;
    }

    @Override
    public StyleSectionViewHolder getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public ConsentState getVelocityVectorFromNanos(long playTime) {
        // Once finished, the spec's end velocity is computed on the first request and cached in
        // cachedValue, so later calls return that same vector object.
        if (AppHelper.isFinished(this, playTime)) {
            ConsentState endValue = this.cachedValue;
            if (endValue == null) {
                endValue = this.animationSpec.getEndVelocity(this.initialVector, this.targetVector, this.endVelocity);
                this.cachedValue = endValue;
            }

            return endValue;
        } else {
            return this.animationSpec.getVelocityFromNanos(playTime, this.initialVector, this.targetVector, this.endVelocity);
        }
    }

    @Override
    public boolean isFinishedFromNanos(long playTime) {
        return AppHelper.isFinished(this, playTime);
    }

    @Override
    public Object getValueFromNanos(long playTime) {
        // A finished animation returns targetValue itself instead of converting a vector back, so
        // the result equals the target exactly.
        if (AppHelper.isFinished(this, playTime)) {
            return this.targetValue;
        } else {
            ConsentState value = this.animationSpec.getValueFromNanos(playTime, this.initialVector, this.targetVector, this.endVelocity);
            int count = value.getSize();

            // Each component is checked, and a NaN is passed to AvatarResult.reportError together
            // with the vector, this animation and the play time.
            for (int i = 0; i < count; i++) {
                if (Float.isNaN(value.get(i))) {
                    AvatarResult.reportError(
                            "AnimationVector cannot contain a NaN. " + value + ". Animation: " + this + ", playTimeNanos: " + playTime);
                }
            }

            return ((UnaryFunction) this.typeConverter.convertFromVector).invoke(value);
        }
    }

    @Override
    public Object getTargetValue() {
        return this.targetValue;
    }

    @Override
    public String toString() {
        // Calls getDurationNanos, so printing also computes and caches the duration; nanoseconds
        // are divided by 1000000, e.g. 300000000 shows as 300 ms.
        return "TargetBasedAnimation: " + this.initialValue + " -> " + this.targetValue + ",initial velocity: " + this.endVelocity
                + ", duration: " + this.getDurationNanos() / 1000000L + " ms,animationSpec: " + this.animationSpec;
    }
}
