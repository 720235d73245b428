/*
 * Keeps the animation, spec, callback, state and result of a suspended Animations.animate call
 * across suspension; on resume invokeSuspend stores the result, sets the sign bit of flags and
 * calls animate again with this object.
 */
package app.animation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.functions.UnaryFunction;
import app.refs.ObjectRef;

public final class AnimationContinuation extends ContinuationImpl {
    public AnimationState animation;
    public SectionViewHolder spec;
    public UnaryFunction owner;
    public ObjectRef state;
    public Object result;
    public int flags;

    public AnimationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return Animations.animate(null, null, 0L, null, this);
    }
}
