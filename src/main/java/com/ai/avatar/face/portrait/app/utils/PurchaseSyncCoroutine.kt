/*
 * Under PurchaseHandler.mutex, verifies pending coin purchases one at a time on IO, stopping when
 * none is left or one is not sent.
 */
package com.ai.avatar.face.portrait.app.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun runPurchaseSync() {
    PurchaseHandler.mutex.withLock {
        while (true) {
            val item = ConfigManager.getPendingCoinPurchases().firstOrNull() ?: break
            val sent = withContext(Dispatchers.IO) { PurchaseHandler.verifyPurchase(item) }
            if (!sent) break
        }
    }
}
