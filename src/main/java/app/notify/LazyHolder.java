/*
 * Holds one value made by LazyFactory(1) on first access; SYNCHRONIZED mode runs the factory at
 * most once, even across threads.
 */
package app.notify;

import app.animation.LazyFactory;


import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public static final Object lazyValue = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new LazyFactory(1)
    );
}
