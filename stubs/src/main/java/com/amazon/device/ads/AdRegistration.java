// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): keeps the app id and settings; initialised once getInstance has been called.
package com.amazon.device.ads;

import android.content.Context;
import android.util.Log;

public final class AdRegistration {
    private static AdRegistration instance;
    private static boolean testMode;
    private static DTBAdNetworkInfo adNetworkInfo;
    private static String[] mraidSupportedVersions;
    private static MRAIDPolicy mraidPolicy;
    private final String appId;

    private AdRegistration(String appId) {
        this.appId = appId;
    }

    /**
     * The context is ignored here, although the APS SDK uses it to set itself up.
     */
    public static synchronized AdRegistration getInstance(String appId, Context context) {
        if (instance == null) {
            instance = new AdRegistration(appId);
            Log.d("AdRegistration", "initialised with app id " + appId);
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static String getAppId() {
        return instance == null ? null : instance.appId;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
        adNetworkInfo = info;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidSupportedVersions = versions;
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }

    /**
     * This body is empty in the stub. In the APS SDK, this flag switches the SDK's own log output
     * on or off.
     */
    public static void enableLogging(boolean enable) {
    }

    public static void enableTesting(boolean enable) {
        testMode = enable;
    }

    public static boolean isTestMode() {
        return testMode;
    }
}
