// Stand-in for Amazon Publisher Services (APS/DTB SDK, not served): told how a bid request ended.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
