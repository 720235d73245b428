package app.media;

/**
 * The listener that the app hands its interstitial slot (AdMediationManager.config, then BaseAdController.listener). While a
 * controller holds one, it passes its loaded, failed and closed events on to the listener that the showing screen sets
 * (decoder.CharDecoder.adListener); without one it only logs them. [startElapsedMillis] is the elapsedRealtime at which the
 * splash began to wait for its ad (0: none), from which a load reports how long the splash waited.
 */
public final class AdSettings {
    public final long startElapsedMillis;

    public AdSettings(long startElapsedMillis) {
        this.startElapsedMillis = startElapsedMillis;
    }
}
