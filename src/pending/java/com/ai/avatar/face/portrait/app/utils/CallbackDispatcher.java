/*
 * Forwards a navigation event to the optional no-argument callback stored in
 * DialogBuilder.callback. Every kind value runs the same code: event must be non-null, the field
 * is cast to Callback and invoked if present, and a null callback makes dispatch do nothing.
 */
package com.ai.avatar.face.portrait.app.utils;

import java.util.ArrayList;

import app.ads.DialogBuilder;
import functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationEvent;

public final class CallbackDispatcher {
    public final int kind;
    public final DialogBuilder builder;

    public CallbackDispatcher(DialogBuilder dialogBuilder, int i) {
        this.kind = i;
        this.builder = dialogBuilder;
    }

    public final void dispatch(NavigationEvent event, ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                // The field is read at dispatch time, so a callback set on the builder after this
                // object was built is still used; a value of another type throws
                // ClassCastException.
                Callback callback = (Callback) this.builder.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Callback callback2 = (Callback) this.builder.callback;
                if (callback2 != null) {
                    callback2.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "<unused var>");
                Callback callback3 = (Callback) this.builder.callback;
                if (callback3 != null) {
                    callback3.invoke();
                    return;
                }
                return;
        }
    }
}
