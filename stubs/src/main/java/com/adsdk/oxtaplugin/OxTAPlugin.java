// Stand-in for the ad SDK's ThinkingData (TA) analytics plugin (its TA SDK is not served): logs each event it is given.
package com.adsdk.oxtaplugin;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class OxTAPlugin {
    public static final OxTAPlugin INSTANCE = new OxTAPlugin();

    private OxTAPlugin() {
    }

    public void trackEvent(Context context, String eventName, Bundle bundle) {
        Log.i("OxTAPlugin", eventName + " " + bundle);
    }
}
