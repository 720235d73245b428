package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.avatarcache.AvatarListRepository;
import app.common.TaskCoroutine;
import kotlin.jvm.functions.Function1;

public final class PhotoStyleViewModel extends ViewModel {
    public final androidx.lifecycle.u_2 liveData;
    public final AvatarListRepository repository = new AvatarListRepository();

    public PhotoStyleViewModel() {
        // This is the repository's own refaceCacheLiveData object, not a separate copy, so
        // observers see its updates.
        this.liveData = this.repository.refaceCacheLiveData;
    }

    public final void requestStyles(Function1 callback) {
        // Starts TaskCoroutine with id 18 on no.o04c.c within this ViewModel's scope.
        go.s_2.n(androidx.lifecycle.i0_2.p099(this), no.o04c.c, null,
                new TaskCoroutine(this, callback, null, 18), 2);
    }
}
