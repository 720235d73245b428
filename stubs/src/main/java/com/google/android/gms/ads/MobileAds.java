// Stand-in for Google Mobile Ads (play-services-ads, not served): initialisation completes at once and reports its adapters READY; nothing is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public class MobileAds {
    private static final String TAG = "MobileAds";
    private static InitializationStatus status;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d(TAG, "initialize");
        AdapterStatus ready = new AdapterStatus() {
            @Override
            public State getInitializationState() {
                return State.READY;
            }

            @Override
            public String getDescription() {
                return "stand-in";
            }

            @Override
            public int getLatency() {
                return 0;
            }
        };
        // No adapters start here, unlike the real SDK; one adapter is reported READY and
        // completion is posted at once.
        final Map<String, AdapterStatus> map = Collections.singletonMap("com.google.android.gms.ads.MobileAds", ready);
        status = () -> map;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
        }
    }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static InitializationStatus getInitializationStatus() {
        return status;
    }

    public static void disableMediationAdapterInitialization(Context context) {
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        // No inspector opens here; the listener gets an error at once.
        listener.onAdInspectorClosed(new AdInspectorError(0, "Ad inspector is not available here.", "com.google.android.gms.ads"));
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(23, 0, 0);
    }
}
