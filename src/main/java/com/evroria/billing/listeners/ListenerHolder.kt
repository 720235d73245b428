/*
 * Holds process-wide lists of purchase listeners and billing data response listeners, and routes
 * each purchase confirmation result to the purchase listeners. Listeners join through
 * addPurchaseConfirmListener, which can tie their removal to a lifecycle owner's destruction.
 * onPurchaseConfirmResult then switches to the main dispatcher and picks one of six callbacks from
 * the product kind and the response code.
 */
package com.evroria.billing.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import billinglisteners.BillingDataResponseListener
import billinglisteners.PurchaseListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ListenerHolder {

    /**
     * Each list is created on first access; mutableListOf gives an ArrayList with no locking of
     * its own.
     */
    private val purchaseListenersLazy = lazy { mutableListOf<PurchaseListener>() }

    val purchaseListeners by purchaseListenersLazy

    private val billingDataResponseListenersLazy =
        lazy { mutableListOf<BillingDataResponseListener>() }

    val billingDataResponseListeners by billingDataResponseListenersLazy

    /**
     * Add a listener that listens to the confirm result of the purchase.
     *
     * @param listener purchase confirm listener.
     * @param lifecycleOwner The lifecycle for managing the listeners.
     */
    fun addPurchaseConfirmListener(
        listener: PurchaseListener,
        lifecycleOwner: LifecycleOwner?
    ) {
        // Adding the same listener twice keeps two entries. With a null lifecycleOwner no observer
        // is attached, so the listener stays until something else removes it.
        purchaseListeners.add(listener)
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                purchaseListeners.remove(listener)
            }
        })
    }

    /**
     * This is called with the result of confirming a purchase.
     *
     * @param isSub       is subscription product purchase or not.
     * @param isConsume   is consumable product purchase or not.
     * @param billingResult The result of confirming the purchase.
     */
    suspend fun onPurchaseConfirmResult(
        purchase: Purchase,
        isSub: Boolean, isConsume: Boolean,
        billingResult: BillingResult
    ) {
        // Listeners are called on the main thread, and the caller suspends until every listener
        // has been notified.
        withContext(Dispatchers.Main) {
            if (isSub) {
                if (isConsume) {
                    // A subscription flagged consumable is rejected before any listener runs; the
                    // exception leaves withContext and reaches the caller.
                    throw IllegalStateException("Sub product mustn't be consumable")
                }
                // Only OK counts as success; any other code goes to the failed callback together
                // with the full BillingResult.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchaseListeners.forEach {
                        it.onSubscriptionConfirmed(purchase)
                    }
                } else {
                    purchaseListeners.forEach {
                        it.onSubscriptionConfirmFailed(purchase, billingResult)
                    }
                }
            } else if (isConsume) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchaseListeners.forEach {
                        it.onConsumableConfirmed(purchase)
                    }
                } else {
                    purchaseListeners.forEach {
                        it.onConsumableConfirmFailed(purchase, billingResult)
                    }
                }
            } else {
                // Both flags false: the purchase is handled as a non-consumable one-time product.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchaseListeners.forEach {
                        it.onNonConsumableConfirmed(purchase)
                    }
                } else {
                    purchaseListeners.forEach {
                        it.onNonConsumableConfirmFailed(purchase, billingResult)
                    }
                }
            }
        }
    }
}
