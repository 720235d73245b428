package app.purchase

import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.billing.BillingCallbacks
import app.billing.BillingFailureReason
import app.billing.BillingManager
import app.viewmodel.CoinShopViewModel
import app.viewmodel.PurchaseCoinsTask
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.launch

/**
 * The coin shop's answer to a drafted purchase, picked by [kind]. Kind 5: a drafted purchase of
 * [productId] is shown to the user in the store's billing flow from [activity]; a flow that can't
 * start, or a draft that failed, puts the shop in its "Purchase Failed" state. Coins are never
 * granted here: only a purchase the server accepts adds them (the billing listeners' step).
 */
class PurchaseAction(
    private val viewModel: CoinShopViewModel,
    private val activity: Activity,
    private val productId: String,
    @Suppress("unused") private val kind: Int,
) : BillingCallbacks {

    override fun onSuccess(product: BillingFlowParams) {
        val result = BillingManager.launchBillingFlow(activity, product)
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            failed()
        }
    }

    override fun onFailure(error: BillingFailureReason) {
        failed()
    }

    private fun failed() {
        viewModel.viewModelScope.launch { PurchaseCoinsTask(2, viewModel).run() }
    }
}
