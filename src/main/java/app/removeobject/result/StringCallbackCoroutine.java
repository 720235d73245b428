/*
 * Suspend lambda that, when launched, passes a stored string to a remove-object click handler and
 * then completes with Unit. The action code only picks among four identical branches; create keeps
 * codes 0 to 2 and turns every other code into 3. Launching calls invoke with a scope and
 * continuation, which builds a fresh instance through create and runs invokeSuspend on it once,
 * straight through, without suspending.
 */
package app.removeobject.result;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class StringCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int action;
    public final RemoveObjectClickHandler callback;
    public final String text;

    public StringCallbackCoroutine(RemoveObjectClickHandler removeObjectClickHandler, String str, Continuation continuation, int i) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.action = i;
        this.callback = removeObjectClickHandler;
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.action) {
            case 0:
                // The scope argument is ignored; only the handler, the text and the completion
                // continuation move to the new instance.
                return new StringCallbackCoroutine(this.callback, this.text, continuation, 0);
            case 1:
                String str = this.text;
                return new StringCallbackCoroutine(this.callback, str, continuation, 1);
            case 2:
                String str2 = this.text;
                return new StringCallbackCoroutine(this.callback, str2, continuation, 2);
        }
        String str3 = this.text;
        return new StringCallbackCoroutine(this.callback, str3, continuation, 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The new copy is what runs, so this instance serves as a template and can be
                // launched more than once.
                return ((StringCallbackCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
            case 1:
                return ((StringCallbackCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
            case 2:
                return ((StringCallbackCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
            default:
                return ((StringCallbackCoroutine) create((CoroutineScope) obj, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.action;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        RemoveObjectClickHandler removeObjectClickHandler = this.callback;
        switch (i) {
            case 0:
                // A failed resume value is rethrown; otherwise the handler gets the text
                // synchronously and the coroutine finishes with Unit, never returning the
                // suspended marker.
                ResultKt.throwOnFailure(obj);
                removeObjectClickHandler.invoke(str);
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                removeObjectClickHandler.invoke(str);
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                removeObjectClickHandler.invoke(str);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                removeObjectClickHandler.invoke(str);
                return unit;
        }
    }
}
