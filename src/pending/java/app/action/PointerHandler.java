/*
 * Builds a StyleSectionViewHolder block for delegate, registers a c2.n_2 handler with the pointer
 * scope and starts the block from there, then returns what the cancellable go.b_2 reports. The
 * block is given the completion's context, and invoke returns COROUTINE_SUSPENDED only when
 * cancellable.h() does.
 */
package app.action;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class PointerHandler implements PointerInputEventHandler {
    public final DynamicConfigManager delegate;

    public PointerHandler(DynamicConfigManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(c2.i_2 scope, Continuation completion) {
        DynamicConfigManager manager = delegate;
        StyleSectionViewHolder holder = new StyleSectionViewHolder(manager, null, 0);
        kn.o09h context = completion.getContext();
        d0.v_2 block = new d0.v_2(context, holder, null);
        c2.p pointerScope = (c2.p) scope;
        // A null scope throws NullPointerException here, before any handler is registered.
        pointerScope.getClass();
        Object stateMarker = go.b_2.f;
        Continuation continuation = ti.o02z.a(completion);
        // The cancellable wraps the intercepted completion, and i() is called on it before the
        // handler is built around it.
        go.b_2 cancellable = new go.b_2(1, continuation);
        cancellable.i();
        c2.n_2 handler = new c2.n_2(pointerScope, cancellable);
        CoroutineSingletons suspended;
        Object outcome;
        // The handler goes to pointerScope.t.p022, and the block is started, while pointerScope.u
        // is held.
        synchronized (pointerScope.u) {
            pointerScope.t.p022(handler);
            Object resumedMarker = kn.a_2.b;
            Continuation created = ti.o02z.a(ti.o02z.p033(handler, handler, block));
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            kn.a_2 safeContinuation = new kn.a_2(created);
            outcome = Unit.INSTANCE;
            // Resuming with the unit value starts the coroutine created from handler and block.
            safeContinuation.resumeWith(outcome);
        }
        // Runs only after the lock on pointerScope.u is released.
        cancellable.k(new c2.o_2(0, handler));
        Object state = cancellable.h();
        // outcome stays the unit value unless cancellable.h() returns COROUTINE_SUSPENDED, so the
        // check below returns the marker only then.
        if (state == suspended) {
            outcome = state;
        }
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
