// Stand-in for the Smaato SDK (not served): runs an action on a value that is not null.
package com.smaato.sdk.core.util;

import java.util.function.Consumer;

public final class Objects {
    private Objects() {
    }

    public static <T> void onNotNull(T value, Consumer<T> action) {
        if (value != null) {
            action.accept(value);
        }
    }
}
