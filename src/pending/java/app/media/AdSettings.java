package app.media;

/**
 * The listener that the app hands its interstitial slot (AdMediationManager.config, then BaseAdController.listener). While a
 * controller holds one, it passes its loaded, failed and closed events on to the listener that the showing screen sets
 * (decoder.CharDecoder.adListener); without one it only logs them.
 */
public final class AdSettings {
}
