/*
 * Thin wrappers over android.os.Trace async sections. A section ends only when endSection gets the
 * same label and cookie.
 */
package app.trace;

import android.os.Trace;

public abstract class AsyncTrace {
    public static void beginSection(int cookie, String label) {
        Trace.beginAsyncSection(label, cookie);
    }

    public static void endSection(int cookie, String label) {
        Trace.endAsyncSection(label, cookie);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }
}
