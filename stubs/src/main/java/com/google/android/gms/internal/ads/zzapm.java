// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a network request of the SDK's bundled HTTP client; it records what it is told.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzapm {
    public final List<String> markers = new ArrayList<>();
    public boolean delivered;
    public Object response;
    public Object error;

    public void zzw() {
        delivered = true;
    }

    public void zzo(Object result) {
        response = result;
    }

    public void zzn(Object failure) {
        error = failure;
    }

    public void zzm(String marker) {
        markers.add(marker);
    }

    public void p011(String marker) {
        markers.add(marker);
    }
}
