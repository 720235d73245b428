package com.adsdk.android.ads;

import java.util.Map;

/** The Adjust event tokens of ad_sdk_config: ad SDK event name -> Adjust token. */
public final class OxAdjustTokens {
    private final Map<String, String> adjustTokenMap;

    public OxAdjustTokens(Map<String, String> adjustTokenMap) {
        this.adjustTokenMap = adjustTokenMap;
    }

    public Map<String, String> getAdjustTokenMap() {
        return adjustTokenMap;
    }
}
