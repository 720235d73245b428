/*
 * A suspend lambda that calls a one-argument callback exactly once, with an argument chosen by
 * classId. The coroutine machinery calls invoke(scope, continuation). invoke uses create to build
 * a fresh instance with the same callback, bound to the new continuation, and then runs
 * invokeSuspend on that copy with Unit. invokeSuspend never suspends, so the callback runs
 * synchronously in that single step. Ids 0 to 8, 12 and 13 pass null. Id 9 passes TRUE. Ids 10 and
 * 11 pass FALSE, and so does every other id, through the catch-all branch.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public CallbackLambda(int classId, Continuation completion, Function1 clickFunction) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation. clickFunction
        // is stored as callback without a null check, so a null only fails later, when
        // invokeSuspend runs.
        super(2, completion);
        this.classId = classId;
        this.callback = clickFunction;
    }

    /**
     * Copies this lambda onto a new continuation. Ids 0 to 13 are kept as they are, and any other
     * value becomes 14. For example, classId 20 or -1 gives a copy with classId 14, which
     * invokeSuspend handles in its catch-all branch. obj, the scope, is not stored.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.classId) {
            case 0:
                return new CallbackLambda(0, completion, this.callback);
            case 1:
                return new CallbackLambda(1, completion, this.callback);
            case 2:
                return new CallbackLambda(2, completion, this.callback);
            case 3:
                return new CallbackLambda(3, completion, this.callback);
            case 4:
                return new CallbackLambda(4, completion, this.callback);
            case 5:
                return new CallbackLambda(5, completion, this.callback);
            case 6:
                return new CallbackLambda(6, completion, this.callback);
            case 7:
                return new CallbackLambda(7, completion, this.callback);
            case 8:
                return new CallbackLambda(8, completion, this.callback);
            case 9:
                return new CallbackLambda(9, completion, this.callback);
            case 10:
                return new CallbackLambda(10, completion, this.callback);
            case 11:
                return new CallbackLambda(11, completion, this.callback);
            case 12:
                return new CallbackLambda(12, completion, this.callback);
            case 13:
                return new CallbackLambda(13, completion, this.callback);
            default:
                return new CallbackLambda(14, completion, this.callback);
        }
    }

    /**
     * obj must be a CoroutineScope and obj2 a Continuation. Any other types make the cast throw
     * ClassCastException before the callback runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 13 drop invokeSuspend's return value and always return Unit.INSTANCE. Only the
        // catch-all returns what invokeSuspend gave, which is null when callback is null.
        switch (this.classId) {
            case 0:
                // The copy made by create is the instance that runs, not the receiver.
                final CallbackLambda callbackLambda = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit = Unit.INSTANCE;
                callbackLambda.invokeSuspend(unit);
                return unit;
            case 1:
                final CallbackLambda callbackLambda2 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit2 = Unit.INSTANCE;
                callbackLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                final CallbackLambda callbackLambda3 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit3 = Unit.INSTANCE;
                callbackLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                final CallbackLambda callbackLambda4 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit4 = Unit.INSTANCE;
                callbackLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                final CallbackLambda callbackLambda5 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit5 = Unit.INSTANCE;
                callbackLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                final CallbackLambda callbackLambda6 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit6 = Unit.INSTANCE;
                callbackLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                final CallbackLambda callbackLambda7 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit7 = Unit.INSTANCE;
                callbackLambda7.invokeSuspend(unit7);
                return unit7;
            case 7:
                final CallbackLambda callbackLambda8 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit8 = Unit.INSTANCE;
                callbackLambda8.invokeSuspend(unit8);
                return unit8;
            case 8:
                final CallbackLambda callbackLambda9 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit9 = Unit.INSTANCE;
                callbackLambda9.invokeSuspend(unit9);
                return unit9;
            case 9:
                final CallbackLambda callbackLambda10 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit10 = Unit.INSTANCE;
                callbackLambda10.invokeSuspend(unit10);
                return unit10;
            case 10:
                final CallbackLambda callbackLambda11 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit11 = Unit.INSTANCE;
                callbackLambda11.invokeSuspend(unit11);
                return unit11;
            case 11:
                final CallbackLambda callbackLambda12 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit12 = Unit.INSTANCE;
                callbackLambda12.invokeSuspend(unit12);
                return unit12;
            case 12:
                final CallbackLambda callbackLambda13 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit13 = Unit.INSTANCE;
                callbackLambda13.invokeSuspend(unit13);
                return unit13;
            case 13:
                final CallbackLambda callbackLambda14 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit14 = Unit.INSTANCE;
                callbackLambda14.invokeSuspend(unit14);
                return unit14;
            default:
                final CallbackLambda callbackLambda15 = (CallbackLambda) create((CoroutineScope) obj, (Continuation) obj2);
                final Unit unit15 = Unit.INSTANCE;
                return callbackLambda15.invokeSuspend(unit15);
        }
    }

    /**
     * Does all its work in one step. It rethrows a failed result, calls callback with the argument
     * for this id, and returns Unit.INSTANCE. The one exception is the catch-all path with a null
     * callback, which returns null.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        final Unit unit = Unit.INSTANCE;
        final Function1 callback = this.callback;
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the exception if obj wraps a failed Result. invoke always passes Unit
                // here, so that call goes through.
                ResultKt.throwOnFailure(obj);
                // callback is dereferenced with no null check in ids 0 to 13. A null callback
                // throws NullPointerException, and any exception the callback throws propagates
                // out of invoke.
                callback.invoke(null);
                break;
            case 1:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            case 2:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            case 3:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            case 4:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            case 5:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            case 6:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            case 7:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            case 8:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            case 9:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Id 9 is the only branch that passes Boolean.TRUE.
                callback.invoke(Boolean.TRUE);
                break;
            case 10:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Ids 10 and 11 pass Boolean.FALSE, the same value as the catch-all branch.
                callback.invoke(Boolean.FALSE);
                break;
            case 11:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(Boolean.FALSE);
                break;
            case 12:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Ids 12 and 13 go back to passing null, like ids 0 to 8.
                callback.invoke(null);
                break;
            case 13:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                callback.invoke(null);
                break;
            default:
                coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only the catch-all id tolerates a missing callback. It then returns null instead
                // of Unit.INSTANCE, and invoke passes that null through.
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                    return unit;
                }
                return null;
        }
        // Every id from 0 to 13 ends here after its callback returns.
        return unit;
    }

    /**
     * Copied unchanged into each instance that create builds, so every run calls the same
     * function.
     */
    public final Function1 callback;
    /**
     * Chooses both the callback argument and the copy that create builds. Out-of-range values are
     * turned into 14.
     */
    public final int classId;
}
