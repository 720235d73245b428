/*
 * Holds two shared listener lists and routes purchase confirmation results to every registered
 * purchase listener. addPurchaseConfirmListener registers a listener and, when given an owner,
 * removes it again on destroy. onPurchaseConfirmResult picks one callback from the purchase type
 * and response code and calls it on the main dispatcher.
 */
package com.ai.avatar.face.portrait.app.sub.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billinglisteners.BillingDataResponseListener
import billinglisteners.PurchaseListener as PurchaseConfirmListener
import com.android.billingclient.api.BillingResult as BillingOutcome
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SubListenerUtilKt {

    /**
     * Created on first access. As a plain list, it lets the same listener be added twice, and
     * remove drops only one copy.
     */
    val purchaseConfirmListeners by lazy { mutableListOf<PurchaseConfirmListener>() }

    /**
     * With a null owner, no observer is attached, and the listener stays registered until it is
     * removed from the list directly.
     */
    fun addPurchaseConfirmListener(listener: PurchaseConfirmListener, lifecycleOwner: LifecycleOwner?) {
        purchaseConfirmListeners.add(listener)
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                purchaseConfirmListeners.remove(listener)
            }
        })
    }

    /**
     * BillingDataListenerObserver removes entries from this list when its owner is destroyed.
     */
    val billingDataResponseListeners by lazy { mutableListOf<BillingDataResponseListener>() }

    suspend fun onPurchaseConfirmResult(purchase: Purchase, isSubscribe: Boolean, isConsumeFlow: Boolean, result: BillingOutcome) {
        withContext(Dispatchers.Main) {
            if (isSubscribe) {
                // A subscription reported as consumable throws before any listener is called, and
                // the exception reaches the suspending caller.
                if (isConsumeFlow) throw IllegalStateException("Sub product mustn't be consumable")
                if (result.responseCode == BillingResponseCode.OK) {
                    purchaseConfirmListeners.forEach {
                        it.onSubscriptionConfirmed(purchase)
                    }
                } else {
                    purchaseConfirmListeners.forEach {
                        it.onSubscriptionConfirmFailed(purchase, result)
                    }
                }
            } else {
                // For example, isSubscribe false, isConsumeFlow true and response code OK call
                // onConsumableConfirmed on each listener; any other code calls
                // onConsumableConfirmFailed with the result.
                if (isConsumeFlow) {
                    if (result.responseCode == BillingResponseCode.OK) {
                        purchaseConfirmListeners.forEach {
                            it.onConsumableConfirmed(purchase)
                        }
                    } else {
                        purchaseConfirmListeners.forEach {
                            it.onConsumableConfirmFailed(purchase, result)
                        }
                    }
                } else {
                    if (result.responseCode == BillingResponseCode.OK) {
                        purchaseConfirmListeners.forEach {
                            it.onNonConsumableConfirmed(purchase)
                        }
                    } else {
                        purchaseConfirmListeners.forEach {
                            it.onNonConsumableConfirmFailed(purchase, result)
                        }
                    }
                }
            }
        }
    }
}
