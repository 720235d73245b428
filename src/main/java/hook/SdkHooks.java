package hook;

/**
 * The application's hooks into the ad SDK start, handed over when the SDK starts initialising.
 */
public interface SdkHooks {
}
