// Stand-in for Amazon Publisher Services' internal event logger (APS SDK, not served), under its obfuscated name: p055 logs like apslogging.ApsLogger.log.
package xc;

import apslogging.ApsLogger;

public final class o01z {
    private o01z() {
    }

    public static void p055(int severity, int type, String message, Throwable error) {
        ApsLogger.log(severity, type, message, error);
    }
}
