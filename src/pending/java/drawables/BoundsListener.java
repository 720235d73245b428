package drawables;

/**
 * Hears when a drawable's bounds change, and when the player drawing into it must stop.
 */
public interface BoundsListener {

    void onBoundsChanged(BoundsEvent event);

    void stopPlayer();
}
