package app.media.view

/** The state of AnimateInlineStatusView. */
enum class InlineStatus {
    /** Not shown. */
    HIDDEN,

    /** A job runs; the bar shows the loading indicator and a close button. */
    PROCESSING,

    /** The job failed and can be retried from the bar. */
    RETRYABLE_FAILURE,
}
