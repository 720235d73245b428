/*
 * Frame for submitSearchResult with only the view model, the label and the resumed value. Resuming
 * marks the label's sign bit and calls submitSearchResult again with two nulls, zero and this
 * frame.
 */
package app.removeobject.result;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultTaskContinuation extends ContinuationImpl {
    public final SearchViewModel viewModel;
    public int label;
    public Object result;

    public ResultTaskContinuation(SearchViewModel searchViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SearchViewModel.submitSearchResult(this.viewModel, null, null, 0, this);
    }
}
