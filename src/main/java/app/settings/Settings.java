package app.settings;

import com.facebook.internal.r_2;
import com.google.android.gms.internal.ads.b0_2;

/**
 * Crash-report settings as read from the settings JSON (or the one-hour defaults): when they expire, the session
 * data, the feature flags and the on-demand upload rate and back-off.
 */
public final class Settings {

    public final long expiresAtMillis;

    public final r_2 sessionData;

    public final b0_2 featureFlags;

    public final double onDemandUploadRatePerMinute;

    public final double onDemandBackoffBase;

    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, r_2 sessionData, b0_2 featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlags = featureFlags;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }

    public boolean isExpired(long currentTimeMillis) {
        return this.expiresAtMillis < currentTimeMillis;
    }
}
