// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): a value the app's merged code only stores and hands on.
package com.google.android.gms.internal.ads;

public class p7_2 {
}
