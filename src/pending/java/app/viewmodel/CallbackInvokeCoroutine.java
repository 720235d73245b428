package app.viewmodel;

/**
 * Suspend body that passes the current state.a to callback and completes; all four kinds run the
 * same steps.
 */
public final class CallbackInvokeCoroutine extends mn.o09h implements un.o05v {
    public final vn.o_2 state;
    public final un.o03x callback;

    public CallbackInvokeCoroutine(un.o03x callback, vn.o_2 state, kn.o04c completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }
    public final int kind;

    @Override
    public kn.o04c create(Object value, kn.o04c completion) {
        switch (kind) {
            case 0:
                return new CallbackInvokeCoroutine(callback, state, completion, 0);
            case 1:
                return new CallbackInvokeCoroutine(callback, state, completion, 1);
            case 2:
                return new CallbackInvokeCoroutine(callback, state, completion, 2);
            default:
                return new CallbackInvokeCoroutine(callback, state, completion, 3);
        }
    }

    @Override
    public Object invoke(Object value, Object completion) {
        int kind = this.kind;
        go.p scope = (go.p) value;
        kn.o04c cont = (kn.o04c) completion;
        switch (kind) {
            case 0:
                return ((CallbackInvokeCoroutine) create(scope, cont)).invokeSuspend(gn.m_2.p011);
            case 1:
                return ((CallbackInvokeCoroutine) create(scope, cont)).invokeSuspend(gn.m_2.p011);
            case 2:
                return ((CallbackInvokeCoroutine) create(scope, cont)).invokeSuspend(gn.m_2.p011);
            default:
                return ((CallbackInvokeCoroutine) create(scope, cont)).invokeSuspend(gn.m_2.p011);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        int kind = this.kind;
        gn.m_2 unit = gn.m_2.p011;
        vn.o_2 state = this.state;
        un.o03x callback = this.callback;
        switch (kind) {
            case 0: {
                ln.o01z suspended = ln.o01z.COROUTINE_SUSPENDED;
                // Nothing below suspends, so the body finishes in a single step and returns unit.
                com.facebook.appevents.o07t.n(result);
                // state.a is read when the body runs, not when the coroutine was built, so writes
                // made before it starts are seen.
                callback.invoke(state.a);
                return unit;
            }
            case 1: {
                ln.o01z suspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(result);
                callback.invoke(state.a);
                return unit;
            }
            case 2: {
                ln.o01z suspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(result);
                callback.invoke(state.a);
                return unit;
            }
            default: {
                ln.o01z suspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(result);
                callback.invoke(state.a);
                return unit;
            }
        }
    }
}
