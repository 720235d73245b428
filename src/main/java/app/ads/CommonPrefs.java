/*
 * Opens the ad SDK's common shared preferences file once, when the class is first loaded, and
 * exposes it as a static field.
 */
package app.ads;

import android.content.SharedPreferences;

import app.mediation.AdConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommonPrefs {
    public static final SharedPreferences prefs;

    static {
        // Mode 0 is private mode. This runs during class initialisation, so the context is read
        // from AdConfig on the first access to prefs.
        SharedPreferences sharedPreferences = AdConfig.getContext().getSharedPreferences("AdSdkCommon", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        prefs = sharedPreferences;
    }
}
