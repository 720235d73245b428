package app.ui.callback;

import androidx.compose.runtime.MutableState;

import app.coins.ui.CoinsScreenType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moves the coin screen's page state: mode 2 (the history page's back) returns to the coin
 * packages, mode 3 (the wallet's history button) opens the order history.
 */
public final class StateCallbackAdapter implements Function0<Unit> {
    public final MutableState state;
    public final int mode;

    public StateCallbackAdapter(MutableState state, int mode) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        state.setValue(mode == 2 ? CoinsScreenType.COINS : CoinsScreenType.HISTORY);
        return Unit.INSTANCE;
    }
}
