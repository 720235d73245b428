// Stand-in for the Adjust SDK (not served): logs what it is given through android.util.Log; its server is never reached, so no attribution or deferred link comes back unless a test hands one to deliverDeferredDeeplink.
package com.adjust.sdk;

import android.net.Uri;
import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.d(TAG, "initSdk appToken=" + adjustConfig.appToken + " environment=" + adjustConfig.environment);
    }

    public static void trackEvent(AdjustEvent event) {
        Log.d(TAG, "trackEvent " + event.eventToken + " " + event.callbackParameters);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.d(TAG, "trackAdRevenue " + adRevenue.source + " " + adRevenue.revenue + " " + adRevenue.currency + " unit=" + adRevenue.adRevenueUnit
                + " network=" + adRevenue.adRevenueNetwork + " placement=" + adRevenue.adRevenuePlacement + " " + adRevenue.partnerParameters
                + " " + adRevenue.callbackParameters);
    }

    /** No attribution is known here; the listener is not called. */
    public static void getAttribution(OnAttributionReadListener listener) {
        Log.d(TAG, "getAttribution");
    }

    /** No adid is known here; the listener is not called. */
    public static void getAdid(OnAdidReadListener listener) {
        Log.d(TAG, "getAdid");
    }

    /** Stand-in only: what the SDK does when its server answers with a deferred deep link. Returns the listener's answer. */
    public static boolean deliverDeferredDeeplink(Uri deeplink) {
        Log.d(TAG, "deferred deep link " + deeplink);
        return config != null && config.deferredDeeplinkListener != null && config.deferredDeeplinkListener.launchReceivedDeeplink(deeplink);
    }
}
