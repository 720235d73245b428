package com.ai.avatar.face.portrait.app.sub

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingManager
import logging.Logger as BillingLog

class MainEntranceObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        BillingManager.billingClient.apply {
            // Nothing is closed when isReady is false.
            if (!isReady) return@apply
            BillingLog.log("BillingClient can only be used once -- closing connection")
            // The library's endConnection unbinds the service and shuts its executor down.
            endConnection()
        }
    }
}
