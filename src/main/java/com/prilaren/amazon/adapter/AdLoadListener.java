package com.prilaren.amazon.adapter;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdResponse;

/**
 * Gets the result of an APS bid request. The callers hand it over as an app.analytics.Marker, so
 * whatever they pass must implement this too.
 */
public interface AdLoadListener {
    void onLoaded(DTBAdResponse response);

    /** error is null when APS was not initialized. */
    void onLoadFailed(AdError error);
}
