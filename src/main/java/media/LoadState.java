package media;

/**
 * What a media view shows: the loading spinner, the loaded image, animation or video, or the
 * failure mark.
 */
public enum LoadState {
    LOADING,
    SUCCESS,
    FAILURE
}
