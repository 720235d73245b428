package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.v_2;

import dispatch.BuildersKt;
import dispatch.Dispatchers;
import functions.ClickFunction;
import app.avatarcache.AvatarListRepository;
import schedulers.ConfigDispatchers;
import schedulers.CoroutineContexts;
import scopes.LifecycleScope;
import app.common.TaskCoroutine;

/**
 * Order history screen state. Loading runs in a coroutine tied to this view model.
 */
public final class OrderHistoryViewModel extends ViewModel {
    public final AvatarListRepository events = new AvatarListRepository();
    /**
     * state is the repository's filterCacheLiveData itself, not a copy, so it changes whenever the
     * repository updates it.
     */
    public final u_2 state = this.events.filterCacheLiveData;
    public final v_2 isLoading = new v_2(null);
    public final v_2 errors = new v_2(null);

    public final void load(ClickFunction callback) {
        // Runs TaskCoroutine in this view model's scope on CoroutineContexts and passes callback
        // to it.
        LifecycleScope scope = i0_2.p099(this);
        ConfigDispatchers configDispatchers = Dispatchers.INSTANCE;
        CoroutineContexts coroutineContexts = CoroutineContexts.INSTANCE;
        BuildersKt.launch(scope, coroutineContexts, null, new TaskCoroutine(this, callback, null, 10), 2);
    }
}
