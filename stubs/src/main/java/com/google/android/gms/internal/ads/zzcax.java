// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): an event listener; the stand-in's only logs.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcax {
    public void zzb(String name, String value) {
        Log.d("Ads", name + "=" + value);
    }
}
