package tracks;

/**
 * The track the player plays, by index.
 */
public final class TrackSelection {
    public final int index;

    public TrackSelection(int index) {
        this.index = index;
    }
}
