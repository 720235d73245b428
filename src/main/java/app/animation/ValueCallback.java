package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A result callback that takes the value and does nothing more, picked by kind. Kind 23: the face
 * swap screen's style refresh, whose categories reach the screen through the cache observer it
 * registers beside the request.
 */
public final class ValueCallback implements Function1<Object, Unit> {
    public final int kind;

    public ValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
