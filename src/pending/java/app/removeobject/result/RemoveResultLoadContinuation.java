/*
 * Frame for pollResultWithRetry that saves a scope, a view model copy, a text, an index and a
 * count across suspensions. On resume it records the value, sets the label's sign bit and calls
 * the routine again with nulls and itself.
 */
package app.removeobject.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveResultLoadContinuation extends ContinuationImpl {
    public final SearchViewModel viewModel;
    public int count;
    public int index;
    public String text;
    public SearchViewModel savedViewModel;
    public CoroutineScope scope;
    public Object result;
    public int label;

    public RemoveResultLoadContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.pollResultWithRetry(this.viewModel, null, null, null, this);
    }
}
