/*
 * Receives the boolean outcome of a notification permission request and passes the event name
 * notifi_permission_get to o02z.t when it is true; both modes do the same.
 */
package app.callbacks;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback for the notification permission request; logs when it was granted.
 */
public final class NotificationPermissionCallback implements Function1<Object, Object> {
    /** Selects which callback body runs. */
    public final int mode;

    /** Context captured at registration. */
    public final Context context;

    public NotificationPermissionCallback(int mode, Context context, Object placeholder) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p) {
        switch (mode) {
            case 0: {
                // p must be a non-null Boolean: unboxing null throws NullPointerException, and
                // another type throws ClassCastException.
                boolean isGranted = (Boolean) p;
                // A denial does nothing.
                if (isGranted) {
                    android.support.v4.media.session.o02z.t(null, "notifi_permission_get");
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean isGranted = (Boolean) p;
                if (isGranted) {
                    android.support.v4.media.session.o02z.t(null, "notifi_permission_get");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
