/*
 * Keeps the state of a suspended SecondaryEditSessionManager.onRestoreResult call: the restore
 * target, a string, the current and target pages, the RestoreResultState and an index, plus the
 * latest result and the state label.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageRestoreContinuation extends ContinuationImpl {
    public SessionRestoreTarget target;
    public String savedText;
    public Page currentPage;
    public Page targetPage;
    public RestoreResultState state;
    public int savedIndex;
    public Object result;
    public int label;
    public final SecondaryEditSessionManager manager;

    public PageRestoreContinuation(SecondaryEditSessionManager manager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before onRestoreResult is re-entered with this object
        // marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.onRestoreResult(null, null, this);
    }
}
