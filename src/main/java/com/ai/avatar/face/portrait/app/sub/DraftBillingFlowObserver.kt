/*
 * Lifecycle observer that cancels BillingScope's shared refresh job and logs it when the owner is
 * destroyed.
 */
package com.ai.avatar.face.portrait.app.sub

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billingcore.BillingScope
import logging.Logger as BillingLog

/**
 * Cancels the running product details refresh job.
 */
class DraftBillingFlowObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        val refreshJob = BillingScope.productDetailsRefreshJob
        // A null or already finished job is left alone, so nothing is logged for it.
        if (refreshJob?.isActive == true) {
            refreshJob.cancel()
            BillingLog.log("Product details refresh job canceled.")
        }
    }
}
