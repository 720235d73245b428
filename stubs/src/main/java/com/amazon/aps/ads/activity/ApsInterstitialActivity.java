// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): the activity a full-screen ad is shown in (none is shown here); e is the current ad view, b this activity's, p033() whether the ad draws its own close button.
package com.amazon.aps.ads.activity;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ApsInterstitialActivity extends Activity {
    public static WeakReference e;
    public Reference b;

    public boolean p033() {
        return false;
    }
}
