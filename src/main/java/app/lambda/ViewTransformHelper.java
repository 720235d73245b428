package app.lambda;

import android.os.Build;
import android.view.Window;

/**
 * Window steps of the edge-to-edge screens that only newer API levels offer; on older levels they
 * do nothing.
 */
public final class ViewTransformHelper {
    private ViewTransformHelper() {
    }

    /**
     * A transparent, edge-to-edge dialog window: the system adds no contrast scrim behind the
     * navigation bar (API 29+), so the dialog's own scrim shows through.
     */
    public static void apply(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setNavigationBarContrastEnforced(false);
        }
    }

    /** An edge-to-edge screen: no contrast scrim behind the status or navigation bar (API 29+). */
    public static void setup(Window window) {
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
