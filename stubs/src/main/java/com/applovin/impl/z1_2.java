// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): an ad button; its callbacks do nothing.
package com.applovin.impl;

import org.json.JSONObject;

public class z1_2 {
    public static void p011(z1_2 button, String placement, y1_2 adInfo, JSONObject data) {
    }
}
