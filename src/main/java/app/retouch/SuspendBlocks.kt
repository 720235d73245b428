package app.retouch

import androidx.lifecycle.LifecycleOwner
import app.viewmodel.CoinShopViewModel
import kotlin.coroutines.Continuation

/**
 * Start-up block of the coin route (kind 2): loads the coin products' prices and the free hours
 * once the screen enters the composition.
 */
class SuspendBlocks(
    @JvmField val viewModel: CoinShopViewModel,
    @JvmField val source: String?,
    @JvmField val subSource: String?,
    @JvmField val lifecycleOwner: LifecycleOwner,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        viewModel.updateCoinProducts()
        viewModel.refreshFreeHours()
    }
}
