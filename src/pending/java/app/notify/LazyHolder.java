package app.notify;

import app.animation.LazyFactory;


import gn.ScrollRequest;
import kotlin.LazyKt;

public final class LazyHolder {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final Object lazyValue = LazyKt.lazy(
            ScrollRequest.SYNCHRONIZED,
            new LazyFactory(1)
    );
}
