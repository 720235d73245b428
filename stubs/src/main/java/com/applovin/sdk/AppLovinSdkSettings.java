// Stand-in for AppLovin MAX (applovin-sdk, not served): the SDK settings.
package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();
    private List<String> initializationAdUnitIds = new ArrayList<>();

    public AppLovinSdkSettings(Context context) {
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * Stored only: nothing here reads these ids, whereas MAX preloads those ad units during
     * initialisation.
     */
    public void setInitializationAdUnitIds(List<String> adUnitIds) {
        initializationAdUnitIds = adUnitIds;
    }

    public List<String> getInitializationAdUnitIds() {
        return initializationAdUnitIds;
    }
}
