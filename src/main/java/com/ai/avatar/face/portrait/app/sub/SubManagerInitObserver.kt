/*
 * On each resume of the observed owner, launches a purchase query in BillingScope.scope, which is
 * skipped when BillingManager reports it is not ready.
 */
package com.ai.avatar.face.portrait.app.sub

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingManager
import billingcore.BillingScope
import kotlinx.coroutines.launch
import logging.Logger as BillingLog

class SubManagerInitObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        BillingManager.apply {
            // return@apply exits only the apply block, not onResume.
            if (!isReady()) return@apply
            BillingScope.scope.launch {
                BillingLog.log("Query purchases on application resume")
                getOwnedProducts()
            }
        }
    }
}
