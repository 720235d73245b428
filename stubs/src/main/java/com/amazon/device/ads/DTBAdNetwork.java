// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): the mediating networks.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    GOOGLE_AD_MANAGER, ADMOB, MAX, OTHER
}
