/*
 * Pairs the countdown-finished and skip-click listener roles with a final reference to the native
 * interstitial activity given to its constructor.
 */
package app.ads.nativeinterstitial;

import com.adsdk.android.ads.interstitial.max.OxNativeInterstitialActivity;

import app.ads.CountdownFinishedListener;
import app.ads.SkipClickListener;

public final class NativeInterstitialDelegate implements CountdownFinishedListener, SkipClickListener {

    public final OxNativeInterstitialActivity activity;

    public NativeInterstitialDelegate(OxNativeInterstitialActivity activity) {
        this.activity = activity;
    }
}
