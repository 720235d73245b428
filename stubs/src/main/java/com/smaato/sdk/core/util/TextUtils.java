// Stand-in for the Smaato SDK (not served): text helpers.
package com.smaato.sdk.core.util;

import java.util.Map;
import java.util.TreeMap;

public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Reads "a=1&b=2" into a map whose keys are looked up without regard to case. */
    public static Map<String, String> parseQueryToCaseInsensitiveMap(String query) {
        Map<String, String> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return map;
    }
}
