/*
 * Stores a type and value in c; p055 casts that value to List and builds an o07t, throwing if it
 * is not a list.
 */
package app.lottie.animatable;

import androidx.fragment.app.c;

import fc.o07t;

import java.util.List;

public final class KeyframeAnimationFactory extends c {
    @Override
    public final o07t p055() {
        return new o07t((List) b);
    }

    public KeyframeAnimationFactory(int type, Object value) {
        super(type, value);
    }
}
