/*
 * Resumable continuation for ComponentRegistry.fetchHome. It records the resumed value, marks
 * itself in label, and calls fetchHome again with itself as the continuation.
 */
package app.mundo;

import com.ai.avatar.face.portrait.app.model.HomeCacheBean;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ResultBox;
import app.tasks.ComponentRegistry;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HomeCacheContinuation extends ContinuationImpl {

    public String cacheKey;
    public Object result;

    public ComponentRegistry fetcher;
    public final ComponentRegistry source;

    public HomeCacheBean cache;
    public int count;
    public int label;

    public HomeCacheContinuation(ComponentRegistry source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label intact. fetchHome receives null as its
        // first argument.
        this.label |= Integer.MIN_VALUE;
        Object value = source.fetchHome(null, this);
        // A suspension marker passes through unchanged; any other value is wrapped in a ResultBox.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultBox(value);
    }
}
