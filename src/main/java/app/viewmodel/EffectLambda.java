package app.viewmodel;

import java.lang.reflect.InvocationTargetException;


import app.codec.TaggedDispatcher;
import app.removeobject.result.RemoveObjectClickHandler;
import app.removeobject.result.UnitCallbackCoroutine;
import app.removeobject.result.ResultActionHandler;
/* Not compiled: imports of the tasks of kinds 3 to 5 below, which exist nowhere in the tree.
import app.removeobject.result.SearchErrorTask;
import app.removeobject.result.SearchResultTask;
import callbacks.ResultCallback;
*/
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;
/* Not compiled: imports of kinds 1 and 3 below, which exist nowhere in the tree.
import errors.ErrorReporting;
import app.enhance.SecondaryEditResultHandler;
import holders.ContextHolder;
*/
import app.task.BackgroundTaskCoroutine;
/* Not compiled: imports of kind 1 below; owners.ErrorOwner exists nowhere in the tree.
import app.action.DispatchLambda;
import owners.ErrorOwner;
*/
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

/**
 * One coroutine exception handler whose behaviour depends on kind, which each constructor fixes.
 * first and second hold that case's owner and helper, and handleException casts them back.
 */
public final class EffectLambda extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public EffectLambda(MainViewModel mainViewModel, app.animation.TypedHolder typedHolder) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 0;
        this.first = mainViewModel;
        this.second = typedHolder;
    }

/* Not compiled: a kind that nothing in the tree builds (kind 1, an error handed on to the handler of a holder's context with a report attached); ErrorOwner, holders.ContextHolder and ErrorReporting exist nowhere in the tree.
    public EffectLambda(ErrorOwner errorOwner, ContextHolder contextHolder) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
        this.first = errorOwner;
        this.second = contextHolder;
    }
*/

    public EffectLambda(app.removeobject.result.RemoveObjectViewModel viewModel, RemoveObjectClickHandler clickHandler) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 2;
        this.first = viewModel;
        this.second = clickHandler;
    }

/* Not compiled: kinds that nothing in the tree builds (kinds 3 to 5, follow-up tasks of the remove-object and search view models on a failure; ResultRemoveActivity installs its own handler); SecondaryEditResultHandler, SearchResultTask, SearchErrorTask and callbacks.ResultCallback exist nowhere in the tree.
    public EffectLambda(app.removeobject.result.RemoveObjectViewModel viewModel, ResultCallback resultCallback) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 3;
        this.first = viewModel;
        this.second = resultCallback;
    }

    public EffectLambda(app.removeobject.result.SearchViewModel viewModel, ResultActionHandler actionHandler) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 4;
        this.first = viewModel;
        this.second = actionHandler;
    }

    public EffectLambda(app.removeobject.result.SearchViewModel viewModel, TaggedDispatcher dispatcher) {
        super(CoroutineExceptionHandler.Key);
        this.kind = 5;
        this.first = viewModel;
        this.second = dispatcher;
    }
*/

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        // Every kind except 1 launches a follow-up coroutine in the owning view model's scope.
        // Kind 1 reports the error and forwards it.
        switch (this.kind) {
            case 0:
                MainViewModel mainViewModel = (MainViewModel) this.first;
                // Kind 0 hands the throwable to a BackgroundTaskCoroutine on the main dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), mainViewModel.mainDispatcher, CoroutineStart.DEFAULT, new BackgroundTaskCoroutine((app.animation.TypedHolder) this.second, th, null, 8));
                return;
/* Not compiled: a kind that nothing in the tree builds (kind 1, an error handed on to the handler of a holder's context with a report attached); ErrorOwner, holders.ContextHolder and ErrorReporting exist nowhere in the tree.
            case 1:
                ErrorOwner errorOwner = (ErrorOwner) this.first;
                ContextHolder contextHolder = (ContextHolder) this.second;
                // The DispatchLambda is attached to th before forwarding, so any later handler
                // receives th with it.
                ErrorReporting.attach(th, new DispatchLambda(22, errorOwner, contextHolder));
                CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
                // Looks up the handler installed in the holder's context. With none, th is
                // rethrown unchecked rather than dropped.
                CoroutineExceptionHandler handler = (CoroutineExceptionHandler) contextHolder.context.get(key);
                if (handler == null) {
                    throw sneakyThrow(th);
                } else {
                    handler.handleException(context, th);
                    return;
                }
*/
            case 2:
                app.removeobject.result.RemoveObjectViewModel clickViewModel = (app.removeobject.result.RemoveObjectViewModel) this.first;
                // Kinds 2 and 4 launch their task without th. Kinds 3 and 5 pass th on.
                BuildersKt.launch(ViewModelKt.getViewModelScope(clickViewModel), clickViewModel.ioDispatcher, CoroutineStart.DEFAULT, new UnitCallbackCoroutine((RemoveObjectClickHandler) this.second, null, 3));
                return;
/* Not compiled: kinds that nothing in the tree builds (kinds 3 to 5, follow-up tasks of the remove-object and search view models on a failure; ResultRemoveActivity installs its own handler); SecondaryEditResultHandler, SearchResultTask, SearchErrorTask and callbacks.ResultCallback exist nowhere in the tree.
            case 3:
                app.removeobject.result.RemoveObjectViewModel removeObjectViewModel = (app.removeobject.result.RemoveObjectViewModel) this.first;
                BuildersKt.launch(ViewModelKt.getViewModelScope(removeObjectViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SecondaryEditResultHandler((ResultCallback) this.second, th, null, 20));
                return;
            case 4:
                app.removeobject.result.SearchViewModel searchViewModel = (app.removeobject.result.SearchViewModel) this.first;
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchResultTask((ResultActionHandler) this.second, null, 3));
                return;
            // Covers kind 5 only, since the constructors set kinds 0 to 5.
            default:
                app.removeobject.result.SearchViewModel searchViewModel2 = (app.removeobject.result.SearchViewModel) this.first;
                BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchErrorTask((TaggedDispatcher) this.second, th, null, 0));
                return;
*/
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast runs and th leaves as it is. The
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
