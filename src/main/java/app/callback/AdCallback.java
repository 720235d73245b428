package app.callback;

import app.ads.BaseAdController;

/**
 * The waterfall's hand-back from the ad units it loads (InterstitialAdController2, NativeInterstitialAd): each unit reports its
 * show, click and close through it to the waterfall controller, [eventCallback].
 */
public final class AdCallback {
    public final BaseAdController eventCallback;

    public AdCallback(BaseAdController eventCallback) {
        this.eventCallback = eventCallback;
    }
}
