package app.dispatch4;

import player.PlaybackState;

/**
 * Holds a feature screen's player; a listener that joins late is told its current state.
 */
public final class PlayerHolder {
    public final Player player = new Player();

    public static final class Player {
        public PlaybackState playbackState;
    }
}
