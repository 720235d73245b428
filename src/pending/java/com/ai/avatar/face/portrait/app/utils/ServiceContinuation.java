package com.ai.avatar.face.portrait.app.utils;

/**
 * Holds resume state for clearAiPhotoCover.
 */
public final class ServiceContinuation extends mn.o03x {
    public Object result;
    public int label;
    public final AvatarUtils this$0;

    public ServiceContinuation(AvatarUtils utils, mn.o03x continuation) {
        super(continuation);
        this.this$0 = utils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearAiPhotoCover(null, this);
    }
}
