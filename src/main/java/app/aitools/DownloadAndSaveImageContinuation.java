/*
 * Keeps the state of a suspended downloadAndSaveImage call: its key and value strings and the step
 * label. When the awaited result arrives, it re-enters that method with itself.
 */
package app.aitools;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadAndSaveImageContinuation extends ContinuationImpl {
    public Object result;
    public String key;
    public String value;
    public int label;
    public final HistoryFragment repository;

    public DownloadAndSaveImageContinuation(HistoryFragment repository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.downloadAndSaveImage(null, null, this);
    }
}
