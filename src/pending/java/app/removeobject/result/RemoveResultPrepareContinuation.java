/*
 * Suspension frame for pollSearchResult that holds a text, an index and a count between
 * resumptions. Resuming stores the value, sets the label's sign bit and calls back in with null,
 * zero and this frame.
 */
package app.removeobject.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveResultPrepareContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public String text;
    public final SearchViewModel viewModel;
    public Object result;
    public int label;

    public RemoveResultPrepareContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.pollSearchResult(this.viewModel, null, 0, this);
    }
}
