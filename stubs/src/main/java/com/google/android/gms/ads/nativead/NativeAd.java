// Stand-in for Google Mobile Ads (play-services-ads, not served): a native ad (none is ever loaded here).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
