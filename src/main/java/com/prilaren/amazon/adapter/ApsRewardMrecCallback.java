/*
 * Same bridge as ApsLoadCallback, but without a context: type 0 loads a rewarded ad and any other
 * type loads an MREC, forwarding the init result to OxApsManager.
 */
package com.prilaren.amazon.adapter;

import app.analytics.Marker;

public final class ApsRewardMrecCallback implements OxApsManager.ApsInitCheckCallback {
    public final int type;
    public final Marker callback;

    public ApsRewardMrecCallback(Marker callback, int i) {
        this.type = i;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean z) {
        switch (this.type) {
            case 0:
                OxApsManager.loadRewardAdAfterInit(this.callback, z);
                return;
            default:
                OxApsManager.loadMrecAdAfterInit(this.callback, z);
                return;
        }
    }
}
