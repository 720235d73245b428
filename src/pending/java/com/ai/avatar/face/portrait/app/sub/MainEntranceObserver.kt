package com.ai.avatar.face.portrait.app.sub

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billing.BillingManager
import com.android.billingclient.api.o01z
import com.google.android.gms.internal.play_billing.zzb
import logging.BillingLog

class MainEntranceObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        BillingManager.billingClient.apply {
            // Nothing is closed when p011() returns false.
            if (!p011()) return@apply
            BillingLog.log("BillingClient can only be used once -- closing connection")
            (this as o01z).apply {
                try {
                    p044.p011()
                    p077?.let { sc ->
                        synchronized(sc.lock) {
                            sc.listener = null
                            sc.disconnected = true
                        }
                    }
                    // Unbinds only when both are set, but p066 is cleared either way.
                    if (p077 != null && p066 != null) {
                        zzb.zzn("BillingClient", "Unbinding from service.")
                        p055.unbindService(this.p077!!)
                        p077 = null
                    }
                    p066 = null
                    // shutdownNow interrupts running tasks and drops queued ones.
                    h?.let { executor ->
                        executor.shutdownNow()
                        this.h = null
                    }
                } catch (e: Exception) {
                    // Errors are only logged, and the finally block still records state 3.
                    zzb.zzp("BillingClient", "There was an exception while ending connection!", e)
                } finally {
                    // 3: connection closed
                    p011 = 3
                }
            }
        }
    }
}
