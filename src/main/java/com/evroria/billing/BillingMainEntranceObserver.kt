/*
 * Links the shared BillingConnection.billingClient to one owner's lifetime; a client that is not
 * ready is left alone, and each close is logged.
 */
package com.evroria.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.connection.BillingConnection
import logging.Logger

// Calls BillingClient.endConnection() when the owner is destroyed.
class BillingMainEntranceObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        if (BillingConnection.billingClient.isReady) {
            Logger.log("BillingClient can only be used once -- closing connection")
            BillingConnection.billingClient.endConnection()
        }
    }
}
