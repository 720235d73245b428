// Stand-in for AppLovin MAX (applovin-sdk, not served): the configuration after initialisation: geography OTHER, so no consent flow.
package com.applovin.sdk;

import java.util.Locale;

public class AppLovinSdkConfiguration {
    public ConsentFlowUserGeography getConsentFlowUserGeography() {
        return ConsentFlowUserGeography.OTHER;
    }

    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    public enum ConsentFlowUserGeography {
        UNKNOWN, GDPR, OTHER
    }
}
