/*
 * ViewModel that keeps an OrderHistoryUiState in a MutableStateFlow and exposes it read-only as
 * state. It also launches SuspendTask id 2 in its viewModelScope as soon as it is built.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class CoinSubscriptionViewModel extends ViewModel {
    public final kotlinx.coroutines.flow.StateFlow<OrderHistoryUiState> state;
    public final kotlinx.coroutines.flow.MutableStateFlow<OrderHistoryUiState> mutableState;

    public CoinSubscriptionViewModel() {
        // The starting state has a null first value, an empty list and false.
        kotlinx.coroutines.flow.MutableStateFlow<OrderHistoryUiState> MutableStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                new OrderHistoryUiState(null, CollectionsKt.emptyList(), false)
        );
        this.mutableState = MutableStateFlow;
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(MutableStateFlow);
        // The launch comes last, so mutableState and state are already assigned before
        // SuspendTask, which receives this ViewModel, can reach them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, null, 2));
    }
}
