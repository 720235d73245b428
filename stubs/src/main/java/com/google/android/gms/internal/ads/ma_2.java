// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the bundled media player's display-info callback (API 31+); kind selects its role, owner is what it reports to; it reports nothing here.
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public class ma_2 extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final int kind;
    public final Object owner;

    public ma_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
    }
}
