// Stand-in for Google Mobile Ads (play-services-ads, not served): an ad inspector error.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    public AdInspectorError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
