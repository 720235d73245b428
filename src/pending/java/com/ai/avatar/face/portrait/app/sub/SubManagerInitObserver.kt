package com.ai.avatar.face.portrait.app.sub

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billing.BillingManager
import billing.SubCoroutines
import kotlinx.coroutines.launch
import logging.BillingLog

class SubManagerInitObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        BillingManager.apply {
            // Skips the query while the client is not ready. No connection is attempted here.
            if (!isReady()) return@apply
            // Runs on every resume in SubCoroutines.scope, so the query can outlive this owner.
            SubCoroutines.scope.launch {
                BillingLog.log("Query purchases on application resume")
                queryPurchases()
            }
        }
    }
}
