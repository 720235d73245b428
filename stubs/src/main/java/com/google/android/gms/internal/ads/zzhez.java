// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the builders' check that a required value is set.
package com.google.android.gms.internal.ads;

public final class zzhez {
    private zzhez() {
    }

    public static <T> T zzc(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }
}
