// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): under this name the app's merged code keeps the crash reporter's feature flags.
package com.google.android.gms.internal.ads;

public class b0_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public b0_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
