// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): holds the app's Ad Manager view listener as a.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;

public class zzbic {
    public final OnAdManagerAdViewLoadedListener a;

    public zzbic(OnAdManagerAdViewLoadedListener listener) {
        a = listener;
    }
}
