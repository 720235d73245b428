/*
 * Executor whose mode picks the route. Mode 0 posts each runnable to the Handler in the extra
 * field of a RequestHandler target. Any other mode wraps it in RunnableWrapper with 3 and passes
 * it to the target Executor. A target of the wrong type throws ClassCastException.
 */
package app.async;

import android.os.Handler;

import app.network.RequestHandler;
import app.threads.RunnableWrapper;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public final int mode;
    public final Object target;

    public PostingExecutor(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((Handler) ((RequestHandler) this.target).extra).post(runnable);
                return;
            default:
                ((Executor) this.target).execute(new RunnableWrapper(3, runnable));
                return;
        }
    }
}
