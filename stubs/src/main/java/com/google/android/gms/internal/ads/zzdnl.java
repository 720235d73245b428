// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the values of a loaded ad that go to the webview client (never set here, no ad loads).
package com.google.android.gms.internal.ads;

public class zzdnl {
    public Object p044;
    public Object p099;
    public Object p100;
}
