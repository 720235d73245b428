// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the signal generator: k its event reporter, B the success mark, C the retry count; p044 retries, which does nothing here.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzau {
    public Object k;
    public final AtomicBoolean B = new AtomicBoolean();
    public final AtomicInteger C = new AtomicInteger();

    public void p044() {
    }
}
