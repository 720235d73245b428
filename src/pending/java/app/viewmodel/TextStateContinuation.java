/*
 * Continuation for FilterViewModel.findCategoryList. On resume it stores obj in result, ORs
 * Integer.MIN_VALUE into state, and calls findCategoryList with its owner, a null second argument
 * and itself.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextStateContinuation extends ContinuationImpl {
    public Object result;

    public final FilterViewModel owner;
    public String text;
    public int state;

    public TextStateContinuation(FilterViewModel filterViewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = filterViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return FilterViewModel.findCategoryList(this.owner, null, this);
    }
}
