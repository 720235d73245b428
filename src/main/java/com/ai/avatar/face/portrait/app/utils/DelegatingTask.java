/*
 * Wraps a Callback and runs it in one of several ways chosen by kind. Kinds 0, 1 and 2 invoke the
 * delegate only when it is non-null and return Unit. Kinds 3 and 4 invoke it directly and also
 * return Unit. Any other kind returns the delegate's own result as a List.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.Unit;
import functions.Callback;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.collections.CollectionsKt;

public final class DelegatingTask implements Callback {
    public final int kind;
    public final Callback delegate;

    public DelegatingTask(int kind, Callback delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 4 discard the delegate's return value and always hand back Unit.
        switch (this.kind) {
            case 0: {
                Callback delegate = this.delegate;
                if (delegate != null) {
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Callback delegate = this.delegate;
                if (delegate != null) {
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Callback delegate = this.delegate;
                if (delegate != null) {
                    delegate.invoke();
                }
                return Unit.INSTANCE;
            }
            // There is no null check here, so kinds 3 and 4 require a non-null delegate.
            case 3:
                this.delegate.invoke();
                break;
            case 4:
                this.delegate.invoke();
                break;
            default: {
                Callback delegate = this.delegate;
                List list;
                try {
                    // Never runs; lets the checked exception thrown by the delegate be caught below.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The delegate's result must be a List or null, or the cast throws. An
                    // SSLPeerUnverifiedException from the delegate becomes an empty list instead
                    // of propagating.
                    list = (List) delegate.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    list = CollectionsKt.emptyList();
                }
                return list;
            }
        }
        return Unit.INSTANCE;
    }
}
