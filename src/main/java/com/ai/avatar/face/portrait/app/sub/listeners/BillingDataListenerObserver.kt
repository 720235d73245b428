/*
 * Removes its listener from SubListenerUtilKt's shared billing-data listener list when the
 * observed owner is destroyed; listener must be set before then.
 */
package com.ai.avatar.face.portrait.app.sub.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billinglisteners.BillingDataResponseListener

class BillingDataListenerObserver : DefaultLifecycleObserver {
    lateinit var listener: BillingDataResponseListener

    override fun onDestroy(owner: LifecycleOwner) {
        SubListenerUtilKt.billingDataResponseListeners.remove(listener)
    }
}
