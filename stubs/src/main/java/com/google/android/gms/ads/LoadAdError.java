// Stand-in for Google Mobile Ads (play-services-ads, not served): a load error; the stand-in's loads all end in ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, new ResponseInfo());
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
