/*
 * ViewModel that exposes the reface cache LiveData of its own AvatarListRepository. It starts
 * style requests on the IO dispatcher by handing the caller's callback to TaskCoroutine.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.avatarcache.AvatarListRepository;
import app.common.TaskCoroutine;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

public final class PhotoStyleViewModel extends ViewModel {
    public final LiveData liveData;
    public final AvatarListRepository repository = new AvatarListRepository();

    public PhotoStyleViewModel() {
        // The repository field initializer runs before this constructor body, so repository is
        // non-null here. liveData is read from it only once.
        this.liveData = this.repository.getRefaceCacheLiveData();
    }

    /**
     * Each call launches a new coroutine in viewModelScope without cancelling earlier ones, so
     * repeated calls can run at the same time.
     */
    public final void requestStyles(Function1 callback) {
        // Starts TaskCoroutine with id 18 on Dispatchers.getIO() within this ViewModel's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TaskCoroutine(this, callback, null, 18));
    }
}
