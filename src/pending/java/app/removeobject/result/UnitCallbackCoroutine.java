package app.removeobject.result;

/**
 * Same as StringCallbackCoroutine, except the callback always gets null instead of text.
 */
public final class UnitCallbackCoroutine extends mn.o09h implements un.o05v {
    public final int action;
    public final RemoveObjectClickHandler callback;

    public UnitCallbackCoroutine(RemoveObjectClickHandler removeObjectClickHandler, kn.o04c continuation, int i) {
        super(2, continuation);
        this.action = i;
        this.callback = removeObjectClickHandler;
    }

    @Override
    public final kn.o04c create(Object obj, kn.o04c continuation) {
        switch (this.action) {
            case 0:
                return new UnitCallbackCoroutine(this.callback, continuation, 0);
            case 1:
                return new UnitCallbackCoroutine(this.callback, continuation, 1);
            case 2:
                return new UnitCallbackCoroutine(this.callback, continuation, 2);
        }
        return new UnitCallbackCoroutine(this.callback, continuation, 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        kn.o04c continuation = (kn.o04c) obj2;
        gn.m_2 unit = gn.m_2.p011;
        switch (i) {
            case 0:
                return ((UnitCallbackCoroutine) create((go.p) obj, continuation)).invokeSuspend(unit);
            case 1:
                return ((UnitCallbackCoroutine) create((go.p) obj, continuation)).invokeSuspend(unit);
            case 2:
                return ((UnitCallbackCoroutine) create((go.p) obj, continuation)).invokeSuspend(unit);
            default:
                return ((UnitCallbackCoroutine) create((go.p) obj, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.action;
        ln.o01z coroutineSingletons = ln.o01z.COROUTINE_SUSPENDED;
        gn.m_2 unit = gn.m_2.p011;
        RemoveObjectClickHandler removeObjectClickHandler = this.callback;
        switch (i) {
            case 0:
                com.facebook.appevents.o07t.n(obj);
                removeObjectClickHandler.invoke(null);
                return unit;
            case 1:
                com.facebook.appevents.o07t.n(obj);
                removeObjectClickHandler.invoke(null);
                return unit;
            case 2:
                com.facebook.appevents.o07t.n(obj);
                removeObjectClickHandler.invoke(null);
                return unit;
            default:
                com.facebook.appevents.o07t.n(obj);
                removeObjectClickHandler.invoke(null);
                return unit;
        }
    }
}
