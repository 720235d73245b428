package app.viewmodel

import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean
import com.ai.avatar.face.portrait.app.utils.PurchaseHandler
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The retry of the coin shop's retry dialog: verifies the purchase again, with the loading state
 * and the effects of the first try. A stored purchase without its billing purchase is checked
 * alone. The completion is the launcher's form and is not kept.
 */
class PurchaseHandleTask(
    @JvmField val viewModel: CoinShopViewModel,
    @JvmField val bean: CustomPurchaseBean,
    @JvmField val purchase: Purchase?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (purchase != null) {
            viewModel.verifyPurchase(bean, purchase)
            return
        }
        val state = viewModel.state
        state.value = CoinSubscriptionUiState.copy(state.value, true, null, null, null, null, false, 0, 0, 0x1FE)
        val verified = PurchaseHandler.verifyPurchase(bean)
        state.value = CoinSubscriptionUiState.copy(state.value, false, null, null, null, null, false, 0, 0, 0x1FE)
        if (!verified) {
            viewModel.effectChannel.send(ShowRetryDialogEffect(bean, null))
            return
        }
        viewModel.effectChannel.send(ShowToastEffect("Purchase Success!"))
        viewModel.effectChannel.send(IdleEffect.INSTANCE)
    }
}
