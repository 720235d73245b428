// Stand-in for an AppLovin MAX internal (applovin-sdk, not served; no AppLovin ad is ever shown here): a consent dialog helper; its callbacks do nothing.
package com.applovin.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class v0_2 {
    public static void p022(v0_2 helper, AlertDialog dialog, Activity activity, DialogInterface dialogInterface) {
    }
}
