/*
 * Three callbacks reporting that an ad closed, loaded or failed.
 */
package ads2;

public interface AdListener {
    void onAdClosed();
    void onAdLoaded();
    void onAdFailed();
}
