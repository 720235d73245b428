package app.removeobject.result

import kotlinx.coroutines.CoroutineDispatcher

/** Owns a source image load; its result is handed over on [uiDispatcher]. */
interface SourceImageController {
    val uiDispatcher: CoroutineDispatcher
}
