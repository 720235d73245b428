package billinglisteners

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/**
 * Receives the outcome of confirming (acknowledging or consuming) a purchase, by kind of product.
 */
interface PurchaseListener {
    fun onSubscriptionConfirmed(purchase: Purchase)

    fun onSubscriptionConfirmFailed(purchase: Purchase, billingResult: BillingResult)

    fun onConsumableConfirmed(purchase: Purchase)

    fun onConsumableConfirmFailed(purchase: Purchase, billingResult: BillingResult)

    fun onNonConsumableConfirmed(purchase: Purchase)

    fun onNonConsumableConfirmFailed(purchase: Purchase, billingResult: BillingResult)
}
