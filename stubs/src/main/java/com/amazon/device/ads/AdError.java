// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): a bid request's error.
package com.amazon.device.ads;

public class AdError {
    private final ErrorCode code;
    private final String message;
    private final DTBAdRequest adLoader;

    public AdError(ErrorCode code, String message, DTBAdRequest adLoader) {
        this.code = code;
        this.message = message;
        this.adLoader = adLoader;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DTBAdRequest getAdLoader() {
        return adLoader;
    }

    public enum ErrorCode {
        NO_ERROR, NETWORK_ERROR, NETWORK_TIMEOUT, NO_FILL, INTERNAL_ERROR, REQUEST_ERROR
    }
}
