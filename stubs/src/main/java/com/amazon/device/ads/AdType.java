// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): the ad types.
package com.amazon.device.ads;

public enum AdType {
    DISPLAY, INTERSTITIAL, VIDEO
}
