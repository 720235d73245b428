// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a holder of a store's name, p022.
package com.google.android.gms.internal.ads;

public class pj_2 {
    public String p022;

    public pj_2(String name) {
        p022 = name;
    }
}
