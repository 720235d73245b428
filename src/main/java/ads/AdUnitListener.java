package ads;

import app.ads.AdUnit;

/**
 * Hears how the loading of one ad unit ends: ready, or failed with an error type.
 */
public interface AdUnitListener {

    void onAdFailed(AdUnit adUnit, String errorType);

    void onAdReady(AdUnit adUnit);
}
