/*
 * View model for the order history screen. It owns one AvatarListRepository and exposes that
 * repository's filter-cache LiveData as state. It also holds loading and error LiveData that both
 * start as null.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.BuildersKt;
import functions.ClickFunction;
import app.avatarcache.AvatarListRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import app.common.TaskCoroutine;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

public final class OrderHistoryViewModel extends ViewModel {
    public final AvatarListRepository events = new AvatarListRepository();
    /**
     * Taken from events during construction, so state always reflects this model's own repository.
     */
    public final LiveData state = this.events.getFilterCacheLiveData();
    public final MutableLiveData isLoading = new MutableLiveData(null);
    public final MutableLiveData errors = new MutableLiveData(null);

    public final void load(ClickFunction callback) {
        // Runs TaskCoroutine in this view model's scope on Dispatchers.getIO() and passes callback
        // to it.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher configDispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineDispatcher coroutineContexts = Dispatchers.getIO();
        // Launches in viewModelScope, so the task is cancelled when the model is cleared.
        BuildersKt.launch(scope, coroutineContexts, CoroutineStart.DEFAULT, new TaskCoroutine(this, callback, null, 10));
    }
}
