package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialAdController;
import app.ads.InterstitialLoadListener;

/**
 * The full-screen events of one loaded AdMob interstitial, reported to its controller as the unit id, the placement and
 * the mediation adapter (the form InterstitialLoadListener reports the load in). A shown or failed ad is used up, so the
 * controller drops it.
 */
public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final InterstitialLoadListener loadListener;
    public final InterstitialAd ad;

    public InterstitialFullScreenCallback(InterstitialLoadListener loadListener, InterstitialAd ad) {
        this.loadListener = loadListener;
        this.ad = ad;
    }

    private String adapterName() {
        ResponseInfo info = this.ad.getResponseInfo();
        return info != null ? info.getMediationAdapterClassName() : null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        InterstitialAdController controller = this.loadListener.controller;
        controller.interstitialAd = null;
        controller.onShow(controller.creativeId, controller.placement, adapterName(), null, 0, 0L, null, 0.0);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        InterstitialAdController controller = this.loadListener.controller;
        controller.onClose(controller.creativeId, controller.placement, adapterName(), null, 0, 0L, null, 0.0, System.currentTimeMillis() - controller.showTime);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        InterstitialAdController controller = this.loadListener.controller;
        controller.interstitialAd = null;
        controller.notifyShowFailed(controller.placement, error.getMessage());
    }

    @Override
    public void onAdClicked() {
        InterstitialAdController controller = this.loadListener.controller;
        controller.onClick(controller.creativeId, controller.placement, adapterName(), null, 0, null, 0.0);
    }
}
