// Stand-in for Google Mobile Ads (play-services-ads, not served): a mediation adapter's version number.
package com.google.android.gms.ads.mediation;

public final class VersionInfo extends com.google.android.gms.ads.VersionInfo {
    public VersionInfo(int major, int minor, int micro) {
        super(major, minor, micro);
    }
}
