// Stand-in for Google Mobile Ads (play-services-ads, not served): one adapter's part of a response.
package com.google.android.gms.ads;

import android.os.Bundle;

public interface AdapterResponseInfo {
    String getAdapterClassName();

    long getLatencyMillis();

    Bundle getCredentials();

    AdError getAdError();
}
