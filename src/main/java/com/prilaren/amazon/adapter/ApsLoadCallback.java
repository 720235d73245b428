/*
 * Bridges the SDK init check to an ad load: type 0 loads a banner and any other type loads an
 * interstitial. It forwards the stored listener, context and init result to OxApsManager.
 */
package com.prilaren.amazon.adapter;

import android.content.Context;

import app.analytics.Marker;

public final class ApsLoadCallback implements OxApsManager.ApsInitCheckCallback {
    public final int type;
    public final Context context;
    public final Marker callback;

    public ApsLoadCallback(Marker listener, Context context, int i) {
        this.type = i;
        this.callback = listener;
        this.context = context;
    }

    @Override // com.prilaren.amazon.adapter.OxApsManager.ApsInitCheckCallback
    public final void onResult(boolean z) {
        switch (this.type) {
            case 0:
                OxApsManager.loadBannerAdAfterInit(this.callback, this.context, z);
                break;
            default:
                OxApsManager.loadInterstitialAdAfterInit(this.callback, this.context, z);
                break;
        }
    }
}
