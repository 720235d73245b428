// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): told when the ad changes its close button.
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
