/*
 * Holds a suspended pollEnhanceResult call: key, block, count and index survive suspension on this
 * object. invokeSuspend records the resumed value, sets the top bit of state and calls
 * AvatarViewModel.pollEnhanceResult again with the outer model, two nulls and this object.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AvatarViewModel.pollEnhanceResult.
public final class ToolContinuation extends ContinuationImpl {
    public final AvatarViewModel outer;
    public Object result;
    public int state;

    // Locals
    public String key;
    public CoroutineScope block;
    public int count;
    public int index;

    public ToolContinuation(AvatarViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return AvatarViewModel.pollEnhanceResult(outer, null, null, this);
    }
}
