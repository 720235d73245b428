package app.callbacks

/** Whether the current image of a result page has loaded; it starts UNKNOWN. */
enum class ImageLoadState {
    UNKNOWN,
    LOADING,
    SUCCESS,
    ERROR,
}
