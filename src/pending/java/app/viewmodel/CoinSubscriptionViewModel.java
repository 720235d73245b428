package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CoinSubscriptionViewModel extends ViewModel {
    public final jo.y_2 state;
    public final jo.l0_2 mutableState;

    public CoinSubscriptionViewModel() {
        jo.l0_2 MutableStateFlow = jo.a_2.p022(
                new OrderHistoryUiState(null, hn.h_2.a, false)
        );
        this.mutableState = MutableStateFlow;
        // state wraps the same flow object held in mutableState, so both always see one value.
        this.state = new jo.y_2(MutableStateFlow);
        // Starts SuspendTask with id 2 once per instance, at construction.
        go.s_2.n(androidx.lifecycle.i0_2.p099(this), null, null,
                new SuspendTask(this, null, 2), 3);
    }
}
