/*
 * Starts an animation on its first frame. Given the frame time, it builds an animation scope from
 * this launcher's fields and the state's converter and target, runs that first frame, and
 * publishes the scope through the holder.
 */
package app.animation;

import kotlin.Unit;
import functions.Invokable;
import lang.Holder;

public final class AnimationLauncher implements Invokable {
    public final Holder target;
    public final Object initialValue;
    public final AnimationState animationState;
    public final AnimationVector spec;
    public final AnimationEndState endState;
    public final float startVelocity;
    public final Invokable onComplete;

    public AnimationLauncher(
        Holder target, Object initialValue, AnimationState animationState, AnimationVector spec, AnimationEndState endState,
        float startVelocity, Invokable onComplete
    ) {
        this.target = target;
        this.initialValue = initialValue;
        this.animationState = animationState;
        this.spec = spec;
        this.endState = endState;
        this.startVelocity = startVelocity;
        this.onComplete = onComplete;
    }

    public final Object invoke(Object obj) {
        // The argument must be a Long frame time. A null or any other type fails here.
        long playTimeNanos = ((Long) obj).longValue();
        AnimationState state = this.animationState;
        TwoWayConverter converter = state.getTypeConverter();
        Object targetValue = state.getTargetValue();
        AnimationEndState endState = this.endState;
        EndStateCallback onCancel = new EndStateCallback(endState, 1);
        // The same frame time is passed in both time positions.
        AnimationScope animation = new AnimationScope(
            this.initialValue,
            converter, this.spec, playTimeNanos, targetValue, playTimeNanos, onCancel
        );
        AnimationFrames.doAnimationFrame(
            animation, playTimeNanos, this.startVelocity,
            state, endState, this.onComplete
        );
        // The scope reaches the holder only after the first frame has run.
        this.target.value = animation;
        return Unit.INSTANCE;
    }
}
