package keepalive

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Runs the live service's keep-alive work off the main thread. */
class KeepAliveManager private constructor() {
    /** One background thread, so restarts never run side by side. */
    val executor: Executor = Executors.newSingleThreadExecutor()

    companion object {
        @JvmStatic
        val instance: KeepAliveManager? by lazy { KeepAliveManager() }
    }
}
