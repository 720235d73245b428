package com.ai.avatar.face.portrait.app.model;

import com.ai.avatar.face.portrait.app.ui.view.CustomCommonShareLayout;

import functions.ClickFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The outcome of a gallery save, by kind. Kind 21: the share bar's save; the bar is marked saved
 * when it worked, and the caller's callback, when there is one, hears whether it did.
 */
public final class ResultCallback implements ClickFunction {
    public final int kind;
    public final Object target;
    public final Object callback;

    public ResultCallback(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object saved) {
        if (this.kind == 21) {
            boolean ok = Boolean.TRUE.equals(saved);
            ((CustomCommonShareLayout) this.target).setSaved(ok);
            Function1 callback = (Function1) this.callback;
            if (callback != null) {
                callback.invoke(Boolean.valueOf(ok));
            }
        }
        return Unit.INSTANCE;
    }
}
