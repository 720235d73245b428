package app.imagecache;


import app.viewmodel.PurchaseEventLambda;

import app.removeobject.result.RemoveObjectViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * One handler for two owners. The constructor used sets kind, and kind picks the behaviour.
 */
public final class CacheExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Object owner;

    public final int kind;

/* Not compiled: a kind that nothing in the tree builds (kind 0, an image loader's scope that drops its errors); its owner type, imagecache.ScrollRequest, exists nowhere in the tree.
    public CacheExceptionHandler(ScrollRequest cache) {
        super(HandlerKey.INSTANCE);
        this.owner = cache;
        kind = 0;
    }
*/

    public CacheExceptionHandler(RemoveObjectViewModel removeObjectViewModel) {
        super(CoroutineExceptionHandler.Key);
        this.owner = removeObjectViewModel;
        kind = 1;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        switch (kind) {
            // Cache owner: the failure is dropped and nothing else runs.
            case 0:
                // Errors from the image loader's scope are ignored.
                break;
            default:
                // View-model owner: the failure is not passed on. Instead, a new job is launched
                // on the view model's ioDispatcher.
                RemoveObjectViewModel removeObjectViewModel = (RemoveObjectViewModel) owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(removeObjectViewModel), removeObjectViewModel.ioDispatcher, CoroutineStart.DEFAULT, new PurchaseEventLambda(removeObjectViewModel, null, 22));
        }

    }
}
