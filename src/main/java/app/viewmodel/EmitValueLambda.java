/*
 * Suspend lambda that passes the element of a shared ObjectRef to a MainActivityCallback when the
 * coroutine runs. create passes the same ObjectRef on rather than copying its element. The
 * callback therefore sees whatever the element holds when the lambda runs, not when it was built.
 */
package app.viewmodel;

import app.callbacks.MainActivityCallback;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

// 在协程中以 result.a 调用回调
public final class EmitValueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Arity 2 matches Function2's scope and continuation. classId only matters as 0 or not 0,
     * because create turns any other value into 1.
     */
    public EmitValueLambda(MainActivityCallback callback, ObjectRef result, Continuation completion, int classId) {
        super(2, completion);
        this.classId = classId;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Both branches build identical lambdas. Only the stored classId differs, and
        // invokeSuspend never reads it.
        switch (this.classId) {
            case 0: {
                ObjectRef ref = this.result;
                return new EmitValueLambda(this.callback, ref, completion, 0);
            }
            default: {
                ObjectRef ref = this.result;
                return new EmitValueLambda(this.callback, ref, completion, 1);
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy bound to obj2 and returns its invokeSuspend result, which is
        // Unit.INSTANCE unless something throws. Wrong argument types throw ClassCastException.
        return ((EmitValueLambda) create((CoroutineScope) obj,
                (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj wraps a failed Result. The Unit passed by invoke goes through.
        ResultKt.throwOnFailure(obj);
        // No suspension point: the callback runs once and Unit.INSTANCE is returned.
        this.callback.invoke(this.result.element);
        return Unit.INSTANCE;
    }

    public final int classId;
    public final MainActivityCallback callback;
    public final ObjectRef result;
}
