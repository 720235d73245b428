package app.notify;

import app.animation.LazyFactory;

import com.bumptech.glide.o06f;

import gn.ScrollRequest;

public final class LazyHolder {
    /**
     * Created once when the class loads and shared by all callers.
     */
    public static final Object lazyValue = o06f.v(
            ScrollRequest.SYNCHRONIZED,
            new LazyFactory(1)
    );
}
