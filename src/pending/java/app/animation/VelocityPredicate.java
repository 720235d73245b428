package app.animation;

import app.continuations.SuspendLambda;
import app.coroutines.Continuation2;
import app.functions.BinaryFunction;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;

public final class VelocityPredicate extends SuspendLambda implements BinaryFunction {
    public float value;

    public VelocityPredicate(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation2 create(Object input, Continuation2 completion) {
        VelocityPredicate velocityPredicate = new VelocityPredicate(2, completion);
        velocityPredicate.value = ((Number) input).floatValue();
        return velocityPredicate;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Each call builds a fresh instance holding the input and runs it at once.
        float velocity = ((Number) input).floatValue();
        Continuation2 completion = (Continuation2) continuation;
        return ((VelocityPredicate) this.create(Float.valueOf(velocity), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.facebook.appevents.o07t.n(result);
        float current = this.value;
        boolean positive = false;
        // Only values strictly above zero give true; zero, negatives and NaN give false.
        if (current > 0.0F) {
            positive = true;
        }

        return positive;
    }
}
