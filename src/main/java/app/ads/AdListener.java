/*
 * Two callbacks that report an ad unit as ready, or as failed along with a string.
 */
package app.ads;

public interface AdListener {
    void onAdFailed(AdUnit adUnit, String str);

    void onAdReady(AdUnit adUnit);
}
