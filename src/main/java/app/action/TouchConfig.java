/*
 * Holds the platform tap timeout, read once when the class loads, plus zero flags.
 */
package app.action;

import android.view.ViewConfiguration;

public abstract class TouchConfig {
    public static final long tapTimeout;
    public static final int defaultFlags = 0;

    static {
        tapTimeout = ViewConfiguration.getTapTimeout();
    }
}
