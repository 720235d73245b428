package app.aitools

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main-thread step after a works entry was synced: reloads the list. [kind] tells the exit
 * (0 nothing downloaded, 1 no stored row in progress, 2 stored); the completion is the launchers'
 * form, always null, and is not kept.
 */
class ListRefreshBlock(
    private val viewModel: AvatarListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh()
    }
}
