/*
 * Detaches its assigned BillingDataResponseListener from
 * ListenerHolder.billingDataResponseListeners once the observed owner is destroyed.
 */
package com.evroria.billing.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billinglisteners.BillingDataResponseListener

class BillingDataResponseListenerObserver : DefaultLifecycleObserver {
    /**
     * Assign before the owner can reach onDestroy, or the removal throws.
     */
    internal lateinit var listener: BillingDataResponseListener

    override fun onDestroy(owner: LifecycleOwner) {
        ListenerHolder.billingDataResponseListeners.remove(listener)
    }
}
