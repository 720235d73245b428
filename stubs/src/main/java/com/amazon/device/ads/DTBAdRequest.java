// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): a bid request; every load reports NO_FILL to the app's callback.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdRequest {
    private final List<DTBAdSize> adSizes = new ArrayList<>();
    private final Map<String, String> customTargets = new HashMap<>();

    public DTBAdRequest() {
    }

    public DTBAdRequest(DTBAdRequest other) {
        if (other != null) {
            adSizes.addAll(other.adSizes);
            customTargets.putAll(other.customTargets);
        }
    }

    public void setSizes(DTBAdSize... sizes) {
        adSizes.clear();
        adSizes.addAll(Arrays.asList(sizes));
    }

    public List<DTBAdSize> getAdSizes() {
        return adSizes;
    }

    public void putCustomTarget(String key, String value) {
        customTargets.put(key, value);
    }

    /**
     * No bid request is sent, and the sizes and targets are ignored. The failure is posted to the
     * main looper, so the callback runs only after loadAd returns.
     */
    public void loadAd(DTBAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No fill", this)));
    }
}
