package installtracking;

import android.os.Bundle;
import android.support.v4.media.session.o02z;

import app.navigation.EventTracker;

/**
 * Records how the app was installed (the audience of the install check in BaseApplication): one
 * analytics event per outcome, with the package name or the referrer as detail.
 */
public final class InstallTracker {
    public final int kind;

    public InstallTracker(int kind) {
        this.kind = kind;
    }

    public void report(String event, String detail) {
        Bundle bundle = new Bundle();
        if (detail != null) {
            bundle.putString("detail", detail);
        }
        o02z.t(bundle, event);
        EventTracker.trackEvent(event, bundle);
    }
}
