package obvovan

/** Where the animate result screen's video download stands. */
enum class LoadState {
    IDLE,
    LOADING,
    READY,
    FAILED,
}
