/*
 * Completion listener that adds one to a shared IntRef each time onFinish fires and passes the new
 * count to a callback. Several listeners can share one counter, so across their completions the
 * callback receives 1, 2, 3 and so on.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

public final class CounterIncrementRunnable implements home.CompletionListener {
    public final IntRef counter;
    public final Function1 callback;
    public final int kind;

    public CounterIncrementRunnable(IntRef counter, int unused, Function1 callback, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.callback = callback;
    }

    /** The upload progress of GenerateTasks: one counter shared by the bodies of total files. */
    public CounterIncrementRunnable(IntRef counter, int total, Function1 callback) {
        this(counter, total, callback, 0);
    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0: {
                // The increment comes before boxing, so the first finish on a counter starting at
                // 0 reports 1, and the third reports 3.
                counter.element++;
                Integer result = Integer.valueOf(counter.element);
                callback.invoke(result);
                break;
            }
            default: {
                counter.element++;
                Integer result = Integer.valueOf(counter.element);
                callback.invoke(result);
                break;
            }
        }
    }
}
