/*
 * Suspend lambda that calls a remove-object click handler with a null argument and completes with
 * Unit, for launches that have no value to pass. The action code only picks among four identical
 * branches; create keeps codes 0 to 2 and turns every other code into 3. Launching calls invoke,
 * which builds a fresh copy through create and runs invokeSuspend on it with no suspension point.
 */
package app.removeobject.result;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class UnitCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int action;
    public final RemoveObjectClickHandler callback;

    public UnitCallbackCoroutine(RemoveObjectClickHandler removeObjectClickHandler, Continuation continuation, int i) {
        // Arity 2 is the scope plus the continuation that Function2 expects.
        super(2, continuation);
        this.action = i;
        this.callback = removeObjectClickHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                // Only the handler and the new completion continuation are carried over; the scope
                // is not stored.
                return new UnitCallbackCoroutine(this.callback, continuation, 0);
            case 1:
                return new UnitCallbackCoroutine(this.callback, continuation, 1);
            case 2:
                return new UnitCallbackCoroutine(this.callback, continuation, 2);
        }
        return new UnitCallbackCoroutine(this.callback, continuation, 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The copy runs, not this instance, so a launched instance can be reused as a
                // template.
                return ((UnitCallbackCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
            case 1:
                return ((UnitCallbackCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
            case 2:
                return ((UnitCallbackCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
            default:
                return ((UnitCallbackCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.action;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        RemoveObjectClickHandler removeObjectClickHandler = this.callback;
        switch (i) {
            case 0:
                // A failed resume value is rethrown before the handler is called; the handler
                // receives null, so it must accept a missing value.
                ResultKt.throwOnFailure(obj);
                removeObjectClickHandler.invoke(null);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                removeObjectClickHandler.invoke(null);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                removeObjectClickHandler.invoke(null);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                removeObjectClickHandler.invoke(null);
                return unit;
        }
    }
}
