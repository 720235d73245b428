package billing

import app.billing.BillingFailureReason
import com.android.billingclient.api.Purchase

/** Whether a bought product is a one-time (in-app) product or a subscription. */
enum class ProductType { INAPP, SUBS }

/** Why a purchase could not be started: the billing failure, or a message when there is none. */
data class BillingError(val reason: BillingFailureReason?, val message: String = reason?.name ?: "")

/** What a screen hears of a purchase it started with BillingManager.purchase. */
interface PurchaseCallback {
    fun onPurchaseSuccess(purchase: Purchase?, type: ProductType)

    fun onPurchaseFailure(error: String, userCancelled: Boolean)

    fun onIapError(error: BillingError)

    fun onInitializeComplete()
}
