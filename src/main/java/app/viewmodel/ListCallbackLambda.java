/*
 * Suspend lambda that hands a captured List to a Function1 callback when its coroutine runs.
 * invoke uses create to build a copy bound to the given continuation, then runs that copy's
 * invokeSuspend, which finishes without suspending.
 */
package app.viewmodel;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * All three ids behave the same: each hands the stored items list to callback once, then returns
 * Unit.INSTANCE.
 */
public final class ListCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * super(2, ...) gives arity 2 to match Function2's scope and continuation. The list is held by
     * reference, not copied.
     */
    public ListCallbackLambda(Function1 clickFunction, List list, Continuation completion,
                      int classId) {
        super(2, completion);
        this.classId = classId;
        this.callback = clickFunction;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Ids 0 and 1 are kept, and any other id becomes 2; for example, classId 7 gives a copy
        // with classId 2. items and callback carry over as the same references, so the copy
        // delivers the list's contents as they are when it runs.
        switch (classId) {
            case 0:
                List list = this.items;
                return new ListCallbackLambda(this.callback, list, completion, 0);
            case 1:
                List list2 = this.items;
                return new ListCallbackLambda(this.callback, list2, completion, 1);
            default:
                List list3 = this.items;
                return new ListCallbackLambda(this.callback, list3, completion, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch ignores invokeSuspend's return value and always returns Unit.INSTANCE.
        switch (classId) {
            case 0:
                // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
                // ClassCastException before the callback is reached.
                ListCallbackLambda listCallbackLambda = (ListCallbackLambda) create((CoroutineScope) obj,
                        (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                listCallbackLambda.invokeSuspend(unit);
                return unit;

            case 1:
                ListCallbackLambda listCallbackLambda2 = (ListCallbackLambda) create((CoroutineScope) obj,
                        (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                listCallbackLambda2.invokeSuspend(unit2);
                return unit2;

            default:
                ListCallbackLambda listCallbackLambda3 = (ListCallbackLambda) create((CoroutineScope) obj,
                        (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                listCallbackLambda3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final List list = this.items;
        final Function1 callback = this.callback;
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if obj wraps a failed Result. invoke passes Unit, so this call goes
                // through.
                ResultKt.throwOnFailure(obj);
                // callback is dereferenced with no null check. Anything it throws propagates out
                // of invokeSuspend and invoke.
                callback.invoke(list);
                break;
            case 1:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(list);
                break;
            default:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(list);
                break;
        }

        return unit;
    }

    /**
     * Only steers create; every id gives the same callback behaviour.
     */
    public final int classId;
    public final Function1 callback;
    public final List items;
}
