package background

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope for start-up work that outlives the screen that starts it. */
object BackgroundWork {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
