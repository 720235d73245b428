/*
 * Wraps a single call of callback with cache as a two-argument coroutine lambda. invoke uses
 * create to build a fresh copy bound to the given continuation, then runs invokeSuspend on that
 * copy at once. invokeSuspend rethrows a failed prior result, hands cache to callback and returns
 * Unit, with no suspension point in between. Both mode values follow identical paths, and mode is
 * only carried into each copy.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.FilterCacheBean;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.BinaryFunction;
import functions.ClickFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ApplyFilterLambda extends SuspendLambda implements BinaryFunction {
    public final ClickFunction callback;
    public final FilterCacheBean cache;
    public final int mode;

    public ApplyFilterLambda(ClickFunction function, FilterCacheBean filtercachebean, Continuation continuation2, int i) {
        // The 2 is the lambda's arity, matching the scope and continuation pair that invoke
        // receives.
        super(2, continuation2);
        mode = i;
        callback = function;
        cache = filtercachebean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (mode) {
            case 0:
                return new ApplyFilterLambda(callback, cache, continuation2, 0);
            default:
                return new ApplyFilterLambda(callback, cache, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation2) {
        switch (mode) {
            case 0:
                // create ignores the scope, so the copy differs from this instance only in its
                // continuation; callback and cache are shared.
                return ((ApplyFilterLambda) create((CoroutineScope) coroutinescope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApplyFilterLambda) create((CoroutineScope) coroutinescope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure carried in obj is thrown here, so callback runs only after a
                // successful resume.
                ResultKt.throwOnFailure(obj);
                callback.invoke(cache);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutinesingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(cache);
                return Unit.INSTANCE;
        }
    }
}
