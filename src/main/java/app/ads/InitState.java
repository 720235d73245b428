package app.ads;

/**
 * Where the ad SDK (or one of its mediation networks) is in its start.
 */
public enum InitState {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED
}
