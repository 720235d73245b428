package logging;

import com.google.android.datatransport.runtime.logging.Logging;

/**
 * The transport runtime's log calls under their tags ("TRuntime." and the component name).
 */
public final class DBUtil {
    private DBUtil() {
    }

    public static String tagFor(String tag) {
        return "TRuntime." + tag;
    }

    public static void error(String tag, String message, Throwable error) {
        Logging.e(tag, message, error);
    }

    public static void debug(String tag, String message, Object arg) {
        Logging.d(tag, message, arg);
    }
}
