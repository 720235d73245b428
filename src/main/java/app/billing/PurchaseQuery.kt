package app.billing

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** The owned purchases of one product type with the result of their query. */
class PurchaseQueryResult(val billingResult: BillingResult, val items: List<Purchase>)

/**
 * Queries the owned purchases of [productType] (in-app products count as one-time, as in the
 * setup query); [refresh] does not change the query.
 */
suspend fun queryPurchases(refresh: Boolean, productType: String): PurchaseQueryResult {
    val result = BillingManager.fetchSkuDetails(productType, productType == ProductType.INAPP)
    return PurchaseQueryResult(result.billingResult, result.purchasesList)
}
