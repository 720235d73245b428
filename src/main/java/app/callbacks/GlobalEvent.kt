package app.callbacks

/** An app-wide event posted through the shared view model; type tells the listeners what happened. */
data class GlobalEvent(val type: Int)
