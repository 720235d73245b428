// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): the SDK core; B() gives its privacy settings, whose a(boolean) is kept.
package com.applovin.impl.sdk;

public class j_2 {
    private final PrivacySettings privacySettings = new PrivacySettings();

    public PrivacySettings B() {
        return privacySettings;
    }

    public static class PrivacySettings {
        private boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }
}
