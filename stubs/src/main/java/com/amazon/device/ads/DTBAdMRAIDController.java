// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): an ad view's controller.
package com.amazon.device.ads;

public class DTBAdMRAIDController {
    public DtbOmSdkSessionManager getDtbOmSdkSessionManager() {
        return null;
    }
}
