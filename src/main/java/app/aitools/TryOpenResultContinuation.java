/*
 * Saves the path, avatar entity and Context of a suspended tryOpenResult call together with its
 * step label, so the call can continue after the awaited work completes. invokeSuspend records the
 * result and re-enters tryOpenResult with this frame.
 */
package app.aitools;

import android.content.Context;

import com.ai.avatar.face.portrait.app.model.AvatarListChildEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TryOpenResultContinuation extends ContinuationImpl {
    public Object result;
    public String path;
    public final HistoryFragment repository;
    public AvatarListChildEntity avatar;
    public Context context;
    public int label;

    public TryOpenResultContinuation(HistoryFragment repository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.tryOpenResult(null, this);
    }
}
