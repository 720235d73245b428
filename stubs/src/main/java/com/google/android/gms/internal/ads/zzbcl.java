// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the SDK's feature flags; each holds its default, and here every extra path is off (false, 0).
package com.google.android.gms.internal.ads;

public class zzbcl {
    public static final zzbcl zzjB = new zzbcl(Boolean.FALSE);
    public static final zzbcl zzjC = new zzbcl(0);
    public static final zzbcl zzjX = new zzbcl(Boolean.FALSE);
    public static final zzbcl zzmQ = new zzbcl(Boolean.FALSE);

    public final Object defaultValue;

    public zzbcl(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
