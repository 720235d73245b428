package media

/** The states of TaskLoadingOverlayView: hidden, applying a result, or waiting in the queue. */
enum class LoadingState { HIDDEN, APPLYING, QUEUEING }
