/*
 * Saves the suspended state of ScrollRequest.fetch. The public fields hold that call's values
 * across a suspension. Each resume stores the delivered value, marks state and calls fetch again
 * with this object as its continuation.
 */
package app.imagecache;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import listeners.RequestScheduler;
import listeners.RequestSource;

public final class CacheContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public ScrollRequest cacheRef;
    public NoOpListener listener;
    public Bitmap bitmap;
    public RequestSource source;
    public RequestScheduler scheduler;
    public final ScrollRequest cache;


    public CacheContinuation(ScrollRequest cache, ContinuationImpl completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets only the top bit and keeps the low bits, so state 2 becomes -2147483646.
        state |= Integer.MIN_VALUE;
        return ScrollRequest.fetch(this.cache, null, 0, this);
    }
}
