// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a network callback of the SDK; kind selects its role, owner is the object it reports to; it does nothing here.
package com.google.android.gms.internal.ads;

import android.net.ConnectivityManager;

public class x2_2 extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object owner;

    public x2_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
