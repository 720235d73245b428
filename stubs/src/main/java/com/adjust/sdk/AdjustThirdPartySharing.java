// Stand-in for the Adjust SDK (not served): a third-party sharing choice.
package com.adjust.sdk;

public class AdjustThirdPartySharing {
    final Boolean isEnabled;

    public AdjustThirdPartySharing(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
