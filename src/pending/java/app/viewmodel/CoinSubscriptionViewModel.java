package app.viewmodel;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CoinSubscriptionViewModel extends ViewModel {
    public final StateFlow<OrderHistoryUiState> state;
    public final MutableStateFlow<OrderHistoryUiState> mutableState;

    public CoinSubscriptionViewModel() {
        MutableStateFlow<OrderHistoryUiState> MutableStateFlow = StateFlowKt.MutableStateFlow(
                new OrderHistoryUiState(null, CollectionsKt.emptyList(), false)
        );
        this.mutableState = MutableStateFlow;
        // state wraps the same flow object held in mutableState, so both always see one value.
        this.state = FlowKt.asStateFlow(MutableStateFlow);
        // Starts SuspendTask with id 2 once per instance, at construction.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, null, 2));
    }
}
