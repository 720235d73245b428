package app.imagecache;


import app.viewmodel.PurchaseEventLambda;

import app.removeobject.result.RemoveObjectViewModel;

import kotlinx.coroutines.BuildersKt;
import coroutines.ExceptionHandler;
import coroutines.HandlerKey;

import contexts.ContextElement;
import contexts.ExecutionContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * One handler for two owners. The constructor used sets kind, and kind picks the behaviour.
 */
public final class CacheExceptionHandler extends ContextElement implements ExceptionHandler {
    public final Object owner;

    public final int kind;

    public CacheExceptionHandler(ScrollRequest cache) {
        super(HandlerKey.INSTANCE);
        this.owner = cache;
        kind = 0;
    }

    public CacheExceptionHandler(RemoveObjectViewModel removeObjectViewModel) {
        super(HandlerKey.INSTANCE);
        this.owner = removeObjectViewModel;
        kind = 1;
    }

    @Override
    public final void handleException(Throwable throwable, ExecutionContext context) {
        switch (kind) {
            // Cache owner: the failure is dropped and nothing else runs.
            case 0:
                // Errors from the image loader's scope are ignored.
                break;
            default:
                // View-model owner: the failure is not passed on. Instead, a new job is launched
                // on the view model's ioDispatcher.
                RemoveObjectViewModel removeObjectViewModel = (RemoveObjectViewModel) owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(removeObjectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseEventLambda(removeObjectViewModel, null, 22));
        }

    }
}
