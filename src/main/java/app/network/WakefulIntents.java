package app.network;

import android.content.Intent;
import android.os.PowerManager;

/**
 * The wake lock held while a messaging intent is handled. An intent started under it carries
 * EXTRA_WAKEFUL; complete releases the lock once that intent's task has finished.
 */
final class WakefulIntents {
    static final String EXTRA_WAKEFUL = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    static PowerManager.WakeLock wakeLock;

    private WakefulIntents() {
    }

    static void complete(Intent intent) {
        synchronized (WakefulIntents.class) {
            if (wakeLock != null && intent.getBooleanExtra(EXTRA_WAKEFUL, false)) {
                intent.putExtra(EXTRA_WAKEFUL, false);
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        }
    }
}
