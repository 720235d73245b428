package app.viewmodel;

import app.feature.photo.FeatureIntroClickAction;

import java.io.File;

/**
 * Coroutine body that passes the file's absolute path, or null, to the callback.
 */
public final class FilePathContinuation extends mn.o09h implements un.o05v {

    public final int variant;

    public final FeatureIntroClickAction callback;

    public final File file;

    /**
     * Creates coroutine with file.
     */
    public FilePathContinuation(FeatureIntroClickAction callback, File file, kn.o04c continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.callback = callback;
        this.file = file;
    }

    @Override
    public final kn.o04c create(Object obj, kn.o04c continuation) {
        // The callback and file are carried over. Any non-zero variant becomes 1.
        return new FilePathContinuation(this.callback, this.file, continuation, this.variant == 0 ? 0 : 1);
    }

    /**
     * Each call builds a fresh instance and runs its body straight through. Nothing suspends, so
     * the result is always gn.m_2.p011.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ((FilePathContinuation) create((go.p) coroutineScope, (kn.o04c) continuation)).invokeSuspend(gn.m_2.p011);
        return gn.m_2.p011;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ln.o01z ls = ln.o01z.COROUTINE_SUSPENDED;
        com.facebook.appevents.o07t.n(obj);
        // A null file passes null to the callback instead of failing.
        callback.invoke(this.file != null ? this.file.getAbsolutePath() : null);
        return gn.m_2.p011;
    }
}
