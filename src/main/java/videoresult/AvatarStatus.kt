package videoresult

/** Where the video result's media stands: nothing started, downloading, ready to play, or failed. */
enum class AvatarStatus {
    IDLE,
    LOADING,
    READY,
    FAILED
}
