package com.ai.avatar.face.portrait.app.utils

import com.ai.avatar.face.portrait.app.model.CustomPurchaseBean
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object PurchaseHandler {
    private val scope = CoroutineScope(Dispatchers.IO)

    internal val mutex = Mutex()
    // 核心补发工作方法：检查并重试待办的 verify 调用
    fun launchSync() {
        if (ConfigManager.getPendingCoinPurchases().isEmpty()) {
            return
        }
        scope.launch {
            // Exits only once the pending list is empty, and entries are removed only after a true
            // result, so the loop keeps re-reading the list until every purchase has verified.
            while (true) {
                val pendingPurchases = ConfigManager.getPendingCoinPurchases()

                if (pendingPurchases.isEmpty()) {
                    break
                }

                // Iterates over a copy because removePendingPurchase changes the live list during
                // the loop.
                for (purchase in ArrayList<CustomPurchaseBean>(pendingPurchases)) {
                    try {
                        // A stored purchase is checked alone, without a subscription purchase.
                        val onlineVerifyResult = mutex.withLock { AppCoroutineTask(purchase, null, 1).run(null) }

                        // Only an explicit true removes the entry; any other result or an
                        // exception leaves it for the next pass.
                        if (onlineVerifyResult == true) {
                            ConfigManager.removePendingPurchase(purchase.productIds.firstOrNull() ?: "")
                        }

                    } catch (_: Exception) {
                    }

                    // Spaces attempts 500 ms apart, including after a failed one.
                    delay(500L)
                }
            }
        }
    }

    // 验证入口：持锁后在 IO 线程执行验证
    suspend fun verifyPurchase(bean: CustomPurchaseBean, billingResult: Purchase): Boolean {
        // Same mutex as the one handed to the retry path in launchSync.
        return mutex.withLock {
            withContext(Dispatchers.IO) {
                AppCoroutineTask(bean, billingResult, 1).run(null) as Boolean
            }
        }
    }

    /**
     * Checks a stored purchase alone, without a subscription purchase, and drops it from the
     * pending list once verified. Takes no lock: runPurchaseSync calls it while holding mutex.
     */
    suspend fun verifyPurchase(bean: CustomPurchaseBean): Boolean {
        val verified = AppCoroutineTask(bean, null, 1).run(null) == true
        if (verified) {
            ConfigManager.removePendingPurchase(bean.productIds.firstOrNull() ?: "")
        }
        return verified
    }
}
