/*
 * Cancels BillingScope's product details refresh job when the observed owner is destroyed, but
 * only if a job exists and is still active.
 */
package com.evroria.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billingcore.BillingScope
import logging.Logger

class BillingDraftFlowObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // Copied to a local so the null check, the isActive check and cancel all act on the same
        // job reference.
        val productDetailsRefreshJob = BillingScope.productDetailsRefreshJob
        if (productDetailsRefreshJob != null && productDetailsRefreshJob.isActive) {
            productDetailsRefreshJob.cancel()
            Logger.log("Product details refresh job canceled.")
        }
    }
}
