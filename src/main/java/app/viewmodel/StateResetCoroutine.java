/*
 * Coroutine body that rewrites the CoinShopViewModel's UI state in one step. It reads the current
 * CoinSubscriptionUiState from the state flow, builds a copy through the static copy with a bit
 * mask, and sets the copy back. Kind 0 passes false as the first value with mask 510, and kind 1
 * passes true with mask 478. AdConfigLoadCoroutine launches kind 0 for each coin shop view model
 * in the billing listener set.
 */
package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class StateResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CoinShopViewModel owner;

    public StateResetCoroutine(CoinShopViewModel owner, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                return new StateResetCoroutine(owner, completion, 0);
            default:
                return new StateResetCoroutine(owner, completion, 1);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation cont = (Continuation) completion;
        switch (kind) {
            case 0:
                return ((StateResetCoroutine) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateResetCoroutine) create(scope, cont)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoinShopViewModel owner = this.owner;
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume result is rethrown here, so the state flow is left unchanged.
                ResultKt.throwOnFailure(result);
                kotlinx.coroutines.flow.MutableStateFlow flow = owner.state;
                // 510 is binary 111111110, with only bit 0 clear.
                CoinSubscriptionUiState newState = CoinSubscriptionUiState.copy((CoinSubscriptionUiState) flow.getValue(), false, null, null, null, null, false, 0, 0, 510);
                // A StateFlow does not emit a value equal to its current one, so collectors see
                // nothing if the copy equals the old state.
                flow.setValue(newState);
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                kotlinx.coroutines.flow.MutableStateFlow flow = owner.state;
                // 478 is binary 111011110; it differs from 510 only in bit 5, which lines up with
                // the sixth argument, false.
                CoinSubscriptionUiState newState = CoinSubscriptionUiState.copy((CoinSubscriptionUiState) flow.getValue(), true, null, null, null, null, false, 0, 0, 478);
                flow.setValue(newState);
                return unit;
            }
        }
    }
}
