package app.viewmodel;

import androidx.lifecycle.ViewModel;

import dispatch.Dispatchers;
import loaders.MainDispatcherLoader;
import mainthread.MainDispatcher;
import schedulers.ConfigDispatchers;
import schedulers.CoroutineContexts;

public final class MainViewModel extends ViewModel {
    public final CoroutineContexts ioDispatcher;
    public final MainDispatcher mainDispatcher;

    /**
     * Both dispatchers are shared singletons fixed at construction. EffectLambda kind 0 launches
     * on mainDispatcher.
     */
    public MainViewModel() {
        ConfigDispatchers configDispatchers = Dispatchers.INSTANCE;
        this.mainDispatcher = MainDispatcherLoader.INSTANCE;
        this.ioDispatcher = CoroutineContexts.INSTANCE;
    }
}
