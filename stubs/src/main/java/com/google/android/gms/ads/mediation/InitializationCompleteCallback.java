// Stand-in for Google Mobile Ads (play-services-ads, not served): told when an adapter's initialisation ends.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
