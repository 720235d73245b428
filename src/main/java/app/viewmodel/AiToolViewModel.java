/*
 * ViewModel that builds an API client around the shared ApiServices.api, plus a Gson instance, a
 * lazily created service and two state flows, each reachable under two field names.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.animation.LazyFactory;
import app.internal.AdLoadListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import kotlin.Lazy;


import home.ApiService;
import home.ApiServices;
import kotlin.LazyKt;
import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;

public final class AiToolViewModel extends ViewModel {
    public final AdLoadListener apiClient;
    public final Gson gson;
    public final Lazy lazyService;
    public final MutableStateFlow stateFlowA;
    public final MutableStateFlow stateFlowB;
    public final MutableStateFlow stateFlowC;
    public final MutableStateFlow stateFlowD;

    public AiToolViewModel() {
        ApiService apiService = ApiServices.api;
        this.apiClient = new AdLoadListener(apiService);
        this.gson = new Gson();
        // Created on the first getValue call; LazyKt.lazy without a mode argument synchronizes the
        // first computation.
        this.lazyService = LazyKt.lazy(new LazyFactory(3));
        // A starts at InitialUiState (nothing asked yet) and C at an empty list.
        this.stateFlowA = StateFlowKt.MutableStateFlow(InitialUiState.INSTANCE);
        // B and D are the same objects as A and C, not copies, so a value set through either name
        // is seen through both.
        this.stateFlowB = this.stateFlowA;
        this.stateFlowC = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.stateFlowD = this.stateFlowC;
    }
}
