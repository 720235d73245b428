package player;

import tracks.TrackSelection;

/**
 * Listens to the player of a feature screen.
 */
public interface FeatureMediaRefresher {
    void onPlaybackStateChanged(PlaybackState state);

    void onPlaybackEvent(PlaybackEvent event);

    void onBillingUiStateChanged(BillingUiState state);

    void onTrackSelectionChanged(TrackSelection selection);
}
