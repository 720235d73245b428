// Stand-in for the Smaato SDK (not served): a loaded rewarded ad.
package com.smaato.sdk.rewarded;

import com.smaato.sdk.interstitial.InterstitialAdBase;

public abstract class RewardedInterstitialAd extends InterstitialAdBase {
}
