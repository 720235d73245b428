package app.media.view

/** Which overlay a MediaContentView shows: the spinner while loading, the media, or the failed icon. */
enum class MediaLoadState {
    LOADING,
    SUCCESS,
    FAILURE,
}
