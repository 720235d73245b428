package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The splash screen's refresh of the user state, launched on the IO dispatcher: the shared user
 * info load of the app-wide view model (refreshInBackground). The completion and the flags are
 * the launcher's form and are not kept.
 */
class UserStateRefresher(
    @JvmField val viewModel: GlobalViewModel,
    completion: Continuation<*>?,
    flags: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshInBackground()
    }
}
