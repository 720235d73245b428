/*
 * Declares float animation math: the total duration, the value and velocity at a play time in
 * nanoseconds, and the end velocity, each computed from the start value, target and start velocity
 * given on every call.
 */
package app.animation;

public interface AnimationValues extends ConverterFactory {

    long getDurationNanos(float initialValue,
                          float targetValue,
                          float initialVelocity);

    float getValueAtNanos(long playTimeNanos,
                          float initialValue,
                          float targetValue,
                          float initialVelocity);

    float getVelocityAtNanos(long playTimeNanos,
                          float initialValue,
                          float targetValue,
                          float initialVelocity);

    float getEndVelocity(float initialValue,
                          float targetValue,
                          float initialVelocity);
}
