/*
 * Resumable continuation for ComponentRegistry.loadSections. It follows the same resume steps as
 * HomeCacheContinuation, but loadSections takes only the continuation.
 */
package app.mundo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import core.ResultBox;
import app.tasks.ComponentRegistry;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SectionsContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public ComponentRegistry loader;
    public final ComponentRegistry source;

    public SectionsContinuation(ComponentRegistry source, ContinuationImpl completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored first; then only the sign bit of label is set, keeping its
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        Object value = source.loadSections(this);
        // COROUTINE_SUSPENDED is returned as is; any finished value comes back wrapped in a
        // ResultBox.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new ResultBox(value);
    }
}
