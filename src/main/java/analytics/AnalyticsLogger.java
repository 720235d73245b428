package analytics;

import android.os.Bundle;

import android.support.v4.media.session.o02z;

/**
 * The analytics event call under its named form; events go to the app's analytics sink (o02z).
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(Bundle params, String name) {
        o02z.t(params, name);
    }

    public static void logEvent(String name) {
        o02z.t(null, name);
    }
}
