// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): an ad overlay's close frame, a its close button.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageButton;

public class zzu extends FrameLayout {
    public final ImageButton a;

    public zzu(Context context) {
        super(context);
        a = new ImageButton(context);
        addView(a);
    }
}
