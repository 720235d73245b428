package listeners;

/**
 * Told once the ad SDK has finished initialising.
 */
public interface InitCallback {
    void onInitialized();
}
