package com.ai.avatar.face.portrait.app.utils;

/**
 * Both kinds behave the same: create keeps the kind, and invokeSuspend applies source to helper.
 */
public final class FeatureMediaCoroutine extends mn.o09h implements un.o03x {

    public final int kind;

    public final MediaLoaderHelper helper;

    public final com.bumptech.glide.o03x source;

    public FeatureMediaCoroutine(MediaLoaderHelper helper, com.bumptech.glide.o03x source, kn.o04c continuation, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.source = source;
        super(1, continuation);
    }

    @Override
    public final kn.o04c create(kn.o04c continuation) {
        int kind = this.kind;
        MediaLoaderHelper helper = this.helper;
        com.bumptech.glide.o03x source = this.source;
        switch (kind) {
            case 0:
                return new FeatureMediaCoroutine(helper, source, continuation, 0);
            default:
                return new FeatureMediaCoroutine(helper, source, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        kn.o04c continuation = (kn.o04c) obj;
        switch (kind) {
            case 0: {
                // Runs the body at once on the new instance. invokeSuspend always returns unit, so
                // its value is dropped.
                FeatureMediaCoroutine coroutine = (FeatureMediaCoroutine) create(continuation);
                gn.m_2 unit = gn.m_2.p011;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FeatureMediaCoroutine coroutine = (FeatureMediaCoroutine) create(continuation);
                gn.m_2 unit = gn.m_2.p011;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        gn.m_2 unit = gn.m_2.p011;
        com.bumptech.glide.o03x source = this.source;
        MediaLoaderHelper helper = this.helper;
        switch (kind) {
            case 0:
                ln.o01z suspended = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                MediaLoaderHelper.applyLottieSource(helper, source);
                break;
            default:
                ln.o01z suspended2 = ln.o01z.COROUTINE_SUSPENDED;
                com.facebook.appevents.o07t.n(obj);
                MediaLoaderHelper.applyLottieSource(helper, source);
                break;
        }
        return unit;
    }
}
