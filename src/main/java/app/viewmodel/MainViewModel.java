package app.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainViewModel extends ViewModel {
    public final CoroutineDispatcher ioDispatcher;
    public final MainCoroutineDispatcher mainDispatcher;

    /**
     * Both dispatchers are shared singletons fixed at construction. EffectLambda kind 0 launches
     * on mainDispatcher.
     */
    public MainViewModel() {
        CoroutineDispatcher configDispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        this.mainDispatcher = Dispatchers.getMain();
        this.ioDispatcher = Dispatchers.getIO();
    }

    /** The dispatcher a load started from this model hands its result over on: the main thread. */
    public final CoroutineDispatcher getUiDispatcher() {
        return Dispatchers.getMain();
    }
}
