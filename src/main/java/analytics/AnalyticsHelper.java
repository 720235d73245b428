package analytics;

import com.adsdk.android.ads.OxAdjustTokens;

import android.content.Context;

import app.mediation.AdConfig;
import app.navigation.EventTracker;
import com.ai.avatar.face.portrait.app.ui.activity.AnalyticsEvents;

/** The ad SDK's analytics settings shared by its plugins: the Adjust tokens of the config. */
public final class AnalyticsHelper {
    public static volatile AnalyticsHelper instance;

    public static AnalyticsHelper getInstance() {
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsHelper();
                }
            }
        }
        return instance;
    }

    /** The tokens that ad_sdk_config gave (empty until it is loaded). */
    @SuppressWarnings("unchecked")
    public OxAdjustTokens getAdjustTokens() {
        return new OxAdjustTokens(AdConfig.adjustTokens);
    }

    /** Reports a screen step by its event name (analytics and the ad SDK's tracking plugin). */
    public static void trackEvent(Context context, AnalyticsEvents event) {
        EventTracker.trackEvent(event.getEventName(), null);
    }
}
