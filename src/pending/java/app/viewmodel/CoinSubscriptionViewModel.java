package app.viewmodel;

import androidx.lifecycle.ViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class CoinSubscriptionViewModel extends ViewModel {
    public final jo.y_2 state;
    public final jo.l0_2 mutableState;

    public CoinSubscriptionViewModel() {
        jo.l0_2 MutableStateFlow = jo.a_2.p022(
                new OrderHistoryUiState(null, CollectionsKt.emptyList(), false)
        );
        this.mutableState = MutableStateFlow;
        // state wraps the same flow object held in mutableState, so both always see one value.
        this.state = new jo.y_2(MutableStateFlow);
        // Starts SuspendTask with id 2 once per instance, at construction.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(this, null, 2));
    }
}
