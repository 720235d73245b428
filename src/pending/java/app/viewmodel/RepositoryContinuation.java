/*
 * Holds the suspended state of PollingViewModel.pollResult. On resume, invokeSuspend stores the
 * incoming value, flags label and calls pollResult again with owner and this frame, passing null
 * for the other arguments.
 */
package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

/**
 * Continuation frame for pollResult. repo, scope, page, query and step hold its locals across each
 * suspension.
 */
public final class RepositoryContinuation extends ContinuationImpl {
    public PollingViewModel repo;
    public Object result;
    public CoroutineScope scope;
    public int page;
    public int label;
    public String query;
    public int step;
    public final PollingViewModel owner;

    public RepositoryContinuation(PollingViewModel pollingviewmodel, ContinuationImpl continuationbase) {
        super(continuationbase);
        owner = pollingviewmodel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in the top bit leaves the low bits of label, which hold the resume point, intact.
        label |= 0x80000000;
        return PollingViewModel.pollResult(owner, null, null, null, this);
    }
}
