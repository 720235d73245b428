/*
 * Gates Android log output on a shared level. Error messages go to Log.e unless
 * FormatMapper.ordinal(logLevel) is 7, and debug messages also need the static loggable flag.
 */
package ads3;

import android.util.Log;

import t.FormatMapper;

public abstract class AdLog {

    public static int logLevel = 5;
    public static boolean loggable;

    static {
        // Any throwable from the check leaves loggable false, so debug then never prints.
        try {
            loggable = Log.isLoggable("test", Log.ASSERT);
        } catch (Throwable t) {
            loggable = false;
        }
    }

    public static void error(String tag, String msg) {
        if (FormatMapper.ordinal(logLevel) != 7) {
            Log.e(tag, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (loggable) {
            if (FormatMapper.ordinal(logLevel) <= 2 && logLevel != 8) {
                Log.d(tag, msg);
            }
        }
    }
}
