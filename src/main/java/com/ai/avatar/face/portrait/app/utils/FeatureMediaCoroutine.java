/*
 * A one-argument suspend lambda that applies a stored media source to a MediaLoaderHelper through
 * MediaLoaderHelper.applyLottieSource. create copies the helper, source and kind into a fresh
 * instance for each run. invoke builds that instance and runs its body right away. invokeSuspend
 * rethrows a failed result before the source is applied. The body has no suspension point, so each
 * run completes within the invoke call and returns Unit. Both kind values take identical paths.
 */
package com.ai.avatar.face.portrait.app.utils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class FeatureMediaCoroutine extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Copied into every instance made by create; kinds 0 and 1 behave the same.
     */
    public final int kind;

    public final MediaLoaderHelper helper;

    public final com.bumptech.glide.o03x source;

    /**
     * The arity 1 passed to super matches Function1. continuation may be null, which is what
     * FeatureMediaLoadCallback passes.
     */
    public FeatureMediaCoroutine(MediaLoaderHelper helper, com.bumptech.glide.o03x source, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.helper = helper;
        this.source = source;
    }

    @Override
    public final Continuation create(Continuation continuation) {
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
        Continuation continuation = (Continuation) obj;
        switch (kind) {
            case 0: {
                // A new instance per call keeps runs from sharing coroutine state; the helper and
                // source references are shared with this instance.
                FeatureMediaCoroutine coroutine = (FeatureMediaCoroutine) create(continuation);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit returned directly, which holds
                // only because the body never suspends.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FeatureMediaCoroutine coroutine = (FeatureMediaCoroutine) create(continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        com.bumptech.glide.o03x source = this.source;
        MediaLoaderHelper helper = this.helper;
        switch (kind) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed Result is thrown here, so a failure never reaches applyLottieSource.
                ResultKt.throwOnFailure(obj);
                MediaLoaderHelper.applyLottieSource(helper, source);
                break;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                MediaLoaderHelper.applyLottieSource(helper, source);
                break;
        }
        return unit;
    }
}
