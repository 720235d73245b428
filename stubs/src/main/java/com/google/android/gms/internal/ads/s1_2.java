// Stand-in for a Google Mobile Ads internal (play-services-ads, not served; no ad is ever shown here): the WebVTT cue settings of the SDK's bundled media player: p033 the cue text, p011() the cue builder (androidx.media3's).
package com.google.android.gms.internal.ads;

import androidx.media3.common.text.Cue;

public class s1_2 {
    public CharSequence p033;

    public Cue.Builder p011() {
        Cue.Builder builder = new Cue.Builder();
        if (p033 != null) {
            builder.setText(p033);
        }
        return builder;
    }
}
