// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): an ad webview: zzW takes the ad's configuration, zzN gives its client (none here).
package com.google.android.gms.internal.ads;

public class zzcex {
    public zzfbo config;
    public zzfbr response;

    public void zzW(zzfbo config, zzfbr response) {
        this.config = config;
        this.response = response;
    }

    public Client zzN() {
        return null;
    }

    public interface Client {
        void zzK(zzcmk owner, Object first, Object second);

        void zzM(zzcmk owner, Object first, Object second);

        void zzN(zzfbo config);
    }
}
