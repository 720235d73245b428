package player;

/**
 * A one-off player event the listeners are told about.
 */
public final class PlaybackEvent {
    public final int type;

    public PlaybackEvent(int type) {
        this.type = type;
    }
}
