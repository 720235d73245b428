/*
 * The coroutine runs the stored FeatureIntroClickAction once with null and then ends. It never
 * suspends. invoke gets a fresh copy from create and runs invokeSuspend on that copy directly, so
 * the original instance is never resumed.
 */
package app.viewmodel;

import app.feature.photo.FeatureIntroClickAction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes null to the callback.
 */
public final class CallbackContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int variant;

    public final FeatureIntroClickAction callback;

    /**
     * Creates coroutine with callback.
     */
    public CallbackContinuation(FeatureIntroClickAction callback, Continuation continuation, int variant) {
        // Arity 2 matches the (scope, continuation) Function2 form that invoke is called with.
        super(2, continuation);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. The copy keeps the same callback and folds any nonzero
        // variant to 1, so 0 stays 0 and 5 becomes 1.
        return new CallbackContinuation(this.callback, continuation, this.variant == 0 ? 0 : 1);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((CallbackContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The body never suspends, so Unit is returned here instead of the suspended marker.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ls = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows when the resumed value is a failed Result, so the callback runs only on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
