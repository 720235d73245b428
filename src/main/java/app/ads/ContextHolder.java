/*
 * Wraps a single Android Context so it can be passed as a ContextSource.
 */
package app.ads;

import android.content.Context;

import provider.ContextSource;

public final class ContextHolder implements ContextSource {
    public final Context context;

    public ContextHolder(Context context2) {
        this.context = context2;
    }
}
