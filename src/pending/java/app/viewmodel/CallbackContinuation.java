package app.viewmodel;

import app.feature.photo.FeatureIntroClickAction;

/**
 * Coroutine body that passes null to the callback.
 */
public final class CallbackContinuation extends mn.o09h implements un.o05v {

    public final int variant;

    public final FeatureIntroClickAction callback;

    /**
     * Creates coroutine with callback.
     */
    public CallbackContinuation(FeatureIntroClickAction callback, kn.o04c continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final kn.o04c create(Object obj, kn.o04c continuation) {
        // The callback is carried over. Any non-zero variant becomes 1.
        return new CallbackContinuation(this.callback, continuation, this.variant == 0 ? 0 : 1);
    }

    /**
     * Each call builds a fresh instance and runs its body at once. No suspension happens here.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((CallbackContinuation) create((go.p) coroutineScope, (kn.o04c) continuation)).invokeSuspend(gn.m_2.p011);
        return gn.m_2.p011;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.o01z ls = ln.o01z.COROUTINE_SUSPENDED;
        com.facebook.appevents.o07t.n(obj);
        // The callback always receives null, never a value.
        this.callback.invoke(null);
        return gn.m_2.p011;
    }
}
