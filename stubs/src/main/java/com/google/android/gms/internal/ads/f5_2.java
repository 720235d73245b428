// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the handler that waits for a JavaScript reply; it keeps the call, the engine reference and the future.
package com.google.android.gms.internal.ads;

public class f5_2 {
    public final zzbok call;
    public final zzbnm engine;
    public final zzcab future;

    public f5_2(zzbok call, zzbnm engine, zzcab future) {
        this.call = call;
        this.engine = engine;
        this.future = future;
    }
}
