// Stand-in for Google Mobile Ads (play-services-ads, not served): one adapter's state.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    State getInitializationState();

    String getDescription();

    int getLatency();

    enum State {
        NOT_READY, READY
    }
}
