package app.callbacks;

/**
 * Where the image of a result page stands: not asked for yet, loading, shown, or failed.
 */
public enum ImageLoadState {
    UNKNOWN,
    LOADING,
    SUCCESS,
    ERROR
}
