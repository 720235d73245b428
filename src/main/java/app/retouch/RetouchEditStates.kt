package app.retouch

import android.content.Context
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper

/**
 * The edit state of [root] carried over to the new session [requestId]: the original is copied
 * into the session folder (a file that can't be copied is kept where it is) and the current
 * request becomes [requestId]. It copies a file, so callers run it off the main thread.
 */
fun RetouchEditState(requestId: String, root: RetouchRootState, context: Context): RetouchEditState {
    val state = root.editState
    val original = SecondaryEditSessionHelper.copyResultToSession(context, state.originalPath) ?: state.originalPath
    return state.copy(originalPath = original, currentRequestId = requestId)
}
