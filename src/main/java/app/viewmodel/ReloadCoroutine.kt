package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Reloads the home list in the given scope; with [withAccount] the account refresh of
 * [RefreshCoroutine] runs beside it.
 */
class ReloadCoroutine(private val withAccount: Boolean) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch { BootstrapTask(6).loadHomeCache() }
        if (withAccount) {
            RefreshCoroutine().invoke(scope)
        }
    }
}
