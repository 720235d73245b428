/*
 * On every resume of the observed owner, asks BillingConnection whether purchases need querying
 * and, if so, runs queryPurchases in a coroutine on BillingScope.scope so the lifecycle callback
 * returns without waiting.
 */
package com.evroria.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.connection.BillingConnection
import billingcore.BillingScope
import kotlinx.coroutines.launch
import logging.Logger

class BillingInitObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (BillingConnection.isPurchaseQueryRequired()) {
            BillingScope.scope.launch {
                Logger.log("Query purchases on application resume")
                BillingConnection.queryPurchases()
            }
        }
    }
}
