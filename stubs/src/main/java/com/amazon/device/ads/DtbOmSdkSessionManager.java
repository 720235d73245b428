// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): the viewability session of an ad view.
package com.amazon.device.ads;

import android.view.View;

public class DtbOmSdkSessionManager {
    public void addFriendlyObstruction(View view, Object purpose) {
    }
}
