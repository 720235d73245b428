// Stand-in for Google Mobile Ads (play-services-ads, not served): the older adapter API's request.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
    boolean isTesting();
}
