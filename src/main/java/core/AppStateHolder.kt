package core

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Process-wide state of the permanent notification: the executor its receivers hand work to. */
object AppStateHolder {
    @JvmField
    var state: AppState? = AppState()
}

class AppState {
    /** One background thread, so restarts never run side by side. */
    @JvmField
    val executor: Executor = Executors.newSingleThreadExecutor()
}
