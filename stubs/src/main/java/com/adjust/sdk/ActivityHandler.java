// Stand-in for an Adjust SDK internal (not served): the SDK's worker; its posted steps only log what they get.
package com.adjust.sdk;

import android.util.Log;

public class ActivityHandler {
    public static void K(AdjustThirdPartySharing sharing, ActivityHandler handler) {
        Log.d("Adjust", "third-party sharing " + sharing.isEnabled);
    }

    public static void p077(ActivityHandler handler, AdjustConfig config) {
        Log.d("Adjust", "config " + config.appToken);
    }
}
