package app.animation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import functions.BinaryFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class VelocityPredicate extends SuspendLambda implements BinaryFunction {
    public float value;

    public VelocityPredicate(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object input, Continuation completion) {
        VelocityPredicate velocityPredicate = new VelocityPredicate(2, completion);
        velocityPredicate.value = ((Number) input).floatValue();
        return velocityPredicate;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Each call builds a fresh instance holding the input and runs it at once.
        float velocity = ((Number) input).floatValue();
        Continuation completion = (Continuation) continuation;
        return ((VelocityPredicate) this.create(Float.valueOf(velocity), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        float current = this.value;
        boolean positive = false;
        // Only values strictly above zero give true; zero, negatives and NaN give false.
        if (current > 0.0F) {
            positive = true;
        }

        return positive;
    }
}
