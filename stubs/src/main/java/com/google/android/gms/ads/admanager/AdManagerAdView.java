// Stand-in for Google Mobile Ads (play-services-ads, not served): an Ad Manager banner view; it never binds an ad here.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzby;

public class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public boolean zzb(zzby binding) {
        return false;
    }
}
