/*
 * Runs callback once with a RefaceCacheBean inside a coroutine. invoke asks create for a copy tied
 * to the caller's continuation and immediately drives that copy's invokeSuspend. invokeSuspend
 * checks the incoming result, passes cache to callback and finishes with Unit without suspending.
 * The mode field chooses between two branches that do the same work, and it is copied unchanged
 * into new instances.
 */
package app.viewmodel;

import com.ai.avatar.face.portrait.app.model.RefaceCacheBean;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import functions.BinaryFunction;
import functions.ClickFunction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ApplyRefaceLambda extends SuspendLambda implements BinaryFunction {
    public final ClickFunction callback;
    public final RefaceCacheBean cache;
    public final int mode;

    public ApplyRefaceLambda(ClickFunction function, RefaceCacheBean refacecachebean, Continuation continuation2, int i) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation2);
        mode = i;
        callback = function;
        cache = refacecachebean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        switch (mode) {
            case 0:
                return new ApplyRefaceLambda(callback, cache, continuation2, 0);
            default:
                return new ApplyRefaceLambda(callback, cache, continuation2, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation2) {
        switch (mode) {
            case 0:
                // The scope argument is dropped by create; only callback, cache and the new
                // continuation reach the copy that actually runs.
                return ((ApplyRefaceLambda) create((CoroutineScope) coroutinescope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApplyRefaceLambda) create((CoroutineScope) coroutinescope, (Continuation) continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Throws if the resumed value is a failure, which keeps callback from seeing cache
                // after an error.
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
