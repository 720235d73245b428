/*
 * Coroutine body that sets a Boolean MutableState to false and finishes without suspending. create
 * copies the captured flag into a fresh instance, invoke builds that instance and runs
 * invokeSuspend with Unit, and invokeSuspend clears the flag. Both mode values lead to the same
 * work, so the mode only selects which of two identical branches runs.
 */
package app.coins.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final MutableState $flag;

    /**
     * The 2 passed to super is the lambda's arity, matching the scope and continuation that invoke
     * receives.
     */
    public ResetFlagCoroutine(MutableState flag, Continuation completion, int mode) {
        super(2, completion);
        this.mode = mode;
        this.$flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A mode of 0 is kept; any other mode becomes 1 in the copy.
        switch (mode) {
            case 0:
                return new ResetFlagCoroutine($flag, completion, 0);
            default:
                return new ResetFlagCoroutine($flag, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (mode) {
            case 0:
                {
                    // A fresh instance is made on each call, since a SuspendLambda holds per-run
                    // state. The invokeSuspend result is dropped because it never suspends.
                    ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState flag = this.$flag;
        switch (mode) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // throwOnFailure rethrows if the resumed value carries a failure, so the flag
                    // is cleared only on a successful start.
                    ResultKt.throwOnFailure(obj);
                    int stateFlag = CoinsUi.DEFAULT_INDEX;
                    flag.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(obj);
                    int stateFlag = CoinsUi.DEFAULT_INDEX;
                    flag.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
