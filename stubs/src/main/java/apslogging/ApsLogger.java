// Stand-in for Amazon Publisher Services' internal event logger (APS SDK, not served): it sends nothing anywhere; the message only goes to the log.
package apslogging;

import android.util.Log;

public final class ApsLogger {
    private ApsLogger() {
    }

    public static void log(int severity, int type, String message, Throwable error) {
        Log.d("ApsLogger", severity + "/" + type + ": " + message, error);
    }
}
