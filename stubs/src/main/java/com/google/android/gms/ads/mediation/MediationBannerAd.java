// Stand-in for Google Mobile Ads (play-services-ads, not served): a loaded banner.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAd {
    View getView();
}
