package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Refreshes the account side of the app in the given scope: the user info of the shared view model
 * and the daily free counts, side by side.
 */
class RefreshCoroutine {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { BootstrapTask(0).refreshGlobalViewModel() }
        scope.launch { BootstrapTask(2).syncDailyCount() }
    }
}
