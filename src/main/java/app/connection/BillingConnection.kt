package app.connection

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase

/**
 * State of the Play Billing connection, set by BillingManager's setup callbacks. Purchases are queried again on
 * resume only while the setup has succeeded and the client is ready.
 */
object BillingConnection {

    @Volatile
    var connected: Boolean = false
        private set

    val billingClient: BillingClient
        get() = BillingManager.billingClient

    fun setupSuccess() {
        connected = true
    }

    fun setupFail() {
        connected = false
    }

    fun isPurchaseQueryRequired(): Boolean = connected && BillingManager.isReady()

    suspend fun queryPurchases(): List<Purchase> = BillingManager.getOwnedProducts()
}
