// Stand-in for the Smaato SDK (not served): keeps the mediation network's name and versions.
package com.smaato.sdk.interstitial;

public final class InterstitialBase {
    static String mediationNetworkName;
    static String mediationNetworkSDKVersion;
    static String mediationAdapterVersion;

    private InterstitialBase() {
    }

    public static void setMediationNetworkName(String name) {
        mediationNetworkName = name;
    }

    public static void setMediationNetworkSDKVersion(String version) {
        mediationNetworkSDKVersion = version;
    }

    public static void setMediationAdapterVersion(String version) {
        mediationAdapterVersion = version;
    }
}
