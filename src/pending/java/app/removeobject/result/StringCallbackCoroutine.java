package app.removeobject.result;

/**
 * All four action codes do the same thing: pass text to the callback once and finish.
 */
public final class StringCallbackCoroutine extends mn.o09h implements un.o05v {
    public final int action;
    public final RemoveObjectClickHandler callback;
    public final String text;

    public StringCallbackCoroutine(RemoveObjectClickHandler removeObjectClickHandler, String str, kn.o04c continuation, int i) {
        super(2, continuation);
        this.action = i;
        this.callback = removeObjectClickHandler;
        this.text = str;
    }

    @Override
    public final kn.o04c create(Object obj, kn.o04c continuation) {
        switch (this.action) {
            case 0:
                return new StringCallbackCoroutine(this.callback, this.text, continuation, 0);
            case 1:
                String str = this.text;
                return new StringCallbackCoroutine(this.callback, str, continuation, 1);
            case 2:
                String str2 = this.text;
                return new StringCallbackCoroutine(this.callback, str2, continuation, 2);
        }
        String str3 = this.text;
        return new StringCallbackCoroutine(this.callback, str3, continuation, 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.action;
        kn.o04c continuation = (kn.o04c) obj2;
        gn.m_2 unit = gn.m_2.p011;
        switch (i) {
            case 0:
                return ((StringCallbackCoroutine) create((go.p) obj, continuation)).invokeSuspend(unit);
            case 1:
                return ((StringCallbackCoroutine) create((go.p) obj, continuation)).invokeSuspend(unit);
            case 2:
                return ((StringCallbackCoroutine) create((go.p) obj, continuation)).invokeSuspend(unit);
            default:
                return ((StringCallbackCoroutine) create((go.p) obj, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.action;
        ln.o01z coroutineSingletons = ln.o01z.COROUTINE_SUSPENDED;
        gn.m_2 unit = gn.m_2.p011;
        String str = this.text;
        RemoveObjectClickHandler removeObjectClickHandler = this.callback;
        switch (i) {
            case 0:
                com.facebook.appevents.o07t.n(obj);
                removeObjectClickHandler.invoke(str);
                return unit;
            case 1:
                com.facebook.appevents.o07t.n(obj);
                removeObjectClickHandler.invoke(str);
                return unit;
            case 2:
                com.facebook.appevents.o07t.n(obj);
                removeObjectClickHandler.invoke(str);
                return unit;
            default:
                com.facebook.appevents.o07t.n(obj);
                removeObjectClickHandler.invoke(str);
                return unit;
        }
    }
}
