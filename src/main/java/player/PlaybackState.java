package player;

/**
 * A player state the listeners are told about.
 */
public final class PlaybackState {
    public final int state;

    public PlaybackState(int state) {
        this.state = state;
    }
}
