// Stand-in for AppLovin MAX (applovin-sdk, not served): initialisation completes at once with consent not required (geography OTHER); no ad is ever served.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class AppLovinSdk {
    private static final String TAG = "AppLovinSdk";
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings;
    private AppLovinSdkConfiguration configuration;
    private String mediationProvider;

    private AppLovinSdk(Context context) {
        settings = new AppLovinSdkSettings(context);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk(context);
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    /**
     * Unlike MAX, which contacts its servers first, this sets the configuration at once, so
     * isInitialized is true before the listener's main-thread callback runs; the SDK key and
     * segments are ignored.
     */
    public void initialize(AppLovinSdkInitializationConfiguration initConfiguration, SdkInitializationListener listener) {
        Log.d(TAG, "initialize " + initConfiguration.getMediationProvider());
        configuration = new AppLovinSdkConfiguration();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(configuration));
        }
    }

    public boolean isInitialized() {
        return configuration != null;
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public void showMediationDebugger() {
        Log.d(TAG, "showMediationDebugger: not available here");
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
