package app.crashlytics;

import android.os.Bundle;

/** Takes the crash-report events meant for analytics, and the changes of its state. */
public interface EventListener {

    void logCrashlyticsEvent(Bundle event);

    void onStateChanged(int newState);

    void onReset();
}
