/*
 * Runs one result-screen action as a coroutine body, picked by the kind fixed at construction.
 * Kinds 0 and 2 hand the current result to AvatarTaskUtils and then leave through the activity's
 * runSuperBackPress. Kinds 3, 4 and 5 reopen the editor, load the result image, or restore and
 * observe the edit session. Kind 1 and any unlisted kind call startObvoVan.
 */
package app.removeobject.result

import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityRemoveObjectResultBinding
import com.ai.avatar.face.portrait.app.ui.removeobject.RemoveObjectResultActivity
import com.ai.avatar.face.portrait.app.utils.AvatarTaskUtils
import com.ai.avatar.face.portrait.app.utils.SecondaryEditSessionHelper
import com.ai.avatar.face.portrait.app.utils.ImageStackEntry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RemoveObjectResultLambda(private val activity: RemoveObjectResultActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** The launchers' form; the completion is always null and is not kept. */
    constructor(activity: RemoveObjectResultActivity, completion: Continuation<*>?, kind: Int) : this(activity, kind)

    /**
     * The scope passed in by the coroutine is not used; only kind decides the work.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                val requestId = activity.requestId
                // A missing current path is sent as an empty string, not null.
                val currentImagePath = activity.getCurrentImagePath() ?: ""
                val topSource = (activity.binding as ActivityRemoveObjectResultBinding).imagesController.topSource
                AvatarTaskUtils.resolveAndSubmit(requestId, currentImagePath, topSource)
                // The session for this request is cleared only after the submit call returns, and
                // only then is the screen left.
                SecondaryEditSessionHelper.clear(requestId)
                activity.runSuperBackPress()
            }
            2 -> {
                val uid = activity.requestId
                val currentState = (activity.binding as ActivityRemoveObjectResultBinding).imagesController.saveState()
                val matchCardWidth = activity.initialResultPath
                // State is saved twice: the first snapshot is what gets submitted, and the second
                // only supplies the source.
                val currentState2 = (activity.binding as ActivityRemoveObjectResultBinding).imagesController.saveState()
                // Source order is the first stacked image's source, then remoteResultPath, then
                // null; e.g. an empty stack and a blank remote path give null.
                val first = currentState2.images.firstOrNull() as ImageStackEntry?
                var source = first?.source
                if (source == null) {
                    // Fall back to the remote result path unless it is blank.
                    source = activity.remoteResultPath
                    if (source.isBlank()) {
                        source = null
                    }
                }
                AvatarTaskUtils.startImageTask(uid, currentState, matchCardWidth, source)
                activity.runSuperBackPress()
            }
            3 -> {
                activity.openResultEditor()
            }
            4 -> {
                activity.loadResultImage()
            }
            5 -> {
                activity.restoreSessionState()
                // The previous observer is cancelled before the new one is stored, so loadingJob
                // holds just the latest observer.
                activity.loadingJob?.cancel(null)
                // Each entity the session emits goes to restoreFromEntity, bound to the activity's
                // lifecycle scope.
                activity.loadingJob = SecondaryEditSessionHelper.observeSession(activity.lifecycleScope, activity.requestId, { entity -> activity.restoreFromEntity(entity) })
            }
            else -> {
                activity.startObvoVan()
            }
        }
    }
}
