/*
 * Coroutine body that, when run, passes the current content of a shared ObjectRef to a
 * one-argument callback and returns Unit. The four kinds run identical code; kind is only carried
 * through create so that the copy keeps it. The ref is read when invokeSuspend runs, not when the
 * coroutine is built. So a value stored into state.element after the launch but before the body is
 * dispatched is the one the callback sees.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackInvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared holder. The same ObjectRef instance goes to every copy made by create, so a write by
     * the launcher is visible to the running body.
     */
    public final ObjectRef state;
    /**
     * Called once per run of the body, with state.element as its argument, which may be null.
     */
    public final Function1 callback;

    public CallbackInvokeCoroutine(Function1 callback, ObjectRef state, Continuation completion, int kind) {
        // Arity 2 matches the Function2 contract of scope plus continuation.
        super(2, completion);
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }
    public final int kind;

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new CallbackInvokeCoroutine(callback, state, completion, 0);
            case 1:
                return new CallbackInvokeCoroutine(callback, state, completion, 1);
            case 2:
                return new CallbackInvokeCoroutine(callback, state, completion, 2);
            default:
                return new CallbackInvokeCoroutine(callback, state, completion, 3);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        int kind = this.kind;
        // The cast fails with ClassCastException if the first argument is not a CoroutineScope.
        CoroutineScope scope = (CoroutineScope) value;
        Continuation cont = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((CallbackInvokeCoroutine) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CallbackInvokeCoroutine) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CallbackInvokeCoroutine) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CallbackInvokeCoroutine) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ObjectRef state = this.state;
        Function1 callback = this.callback;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown here, before the callback can run.
                ResultKt.throwOnFailure(result);
                callback.invoke(state.element);
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                callback.invoke(state.element);
                return unit;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                callback.invoke(state.element);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                callback.invoke(state.element);
                return unit;
            }
        }
    }
}
