package billinglisteners

import com.android.billingclient.api.BillingResult

/**
 * Receives the billing query results; each reaction is empty unless the listener overrides it
 * (the same defaults as app.common.BillingListenerDefaults).
 */
interface BillingDataResponseListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Any?>) {}

    fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<Any?>) {}

    fun onPurchasesResponse(billingResult: BillingResult, purchases: List<Any?>) {}
}
