// Stand-in for the Smaato SDK (not served): the base of a loaded full-screen ad.
package com.smaato.sdk.interstitial;

public abstract class InterstitialAdBase {
    public abstract boolean isAvailableForPresentation();

    public abstract void showAd();
}
