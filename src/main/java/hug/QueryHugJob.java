/*
 * Wraps one poll as a coroutine body: it keeps the view model, the request id and the callback,
 * and passes them to AiHugViewModel.queryJob when the coroutine runs.
 */
package hug;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that polls an existing hug request and hands its video url (or null) to onResult. */
public final class QueryHugJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AiHugViewModel viewModel;
    public final String requestId;
    public final Function1<Object, Object> onResult;

    /**
     * completion is taken but not stored; invoke later gets the continuation it hands on.
     */
    public QueryHugJob(AiHugViewModel viewModel, String requestId, Function1<Object, Object> onResult, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // queryJob's return value goes back unchanged as the coroutine's result.
        return this.viewModel.queryJob(this.requestId, this.onResult, continuation);
    }
}
