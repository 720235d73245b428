// Stand-in for the Adjust SDK (not served): the app token, environment and listeners given at start.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final String appToken;
    final String environment;
    OnDeferredDeeplinkResponseListener deferredDeeplinkListener;
    OnAttributionChangedListener attributionChangedListener;

    /**
     * The context is ignored and the token and environment are kept unchecked. The Adjust SDK
     * validates both and will not start with an invalid config.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setOnDeferredDeeplinkResponseListener(OnDeferredDeeplinkResponseListener listener) {
        deferredDeeplinkListener = listener;
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        attributionChangedListener = listener;
    }
}
