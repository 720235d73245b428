package app.viewmodel;

import app.feature.photo.FeatureIntroClickAction;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes the file's absolute path, or null, to the callback.
 */
public final class FilePathContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int variant;

    public final FeatureIntroClickAction callback;

    public final File file;

    /**
     * Creates coroutine with file.
     */
    public FilePathContinuation(FeatureIntroClickAction callback, File file, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The callback and file are carried over. Any non-zero variant becomes 1.
        return new FilePathContinuation(this.callback, this.file, continuation, this.variant == 0 ? 0 : 1);
    }

    /**
     * Each call builds a fresh instance and runs its body straight through. Nothing suspends, so
     * the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((FilePathContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons ls = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A null file passes null to the callback instead of failing.
        callback.invoke(this.file != null ? this.file.getAbsolutePath() : null);
        return Unit.INSTANCE;
    }
}
