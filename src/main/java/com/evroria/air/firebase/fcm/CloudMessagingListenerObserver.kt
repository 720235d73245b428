/*
 * Lifecycle observer that removes its assigned TokenListener from AdEventNotifier.listeners when
 * the owner is destroyed.
 */
package com.evroria.air.firebase.fcm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import messaging.AdEventNotifier
import messaging.TokenListener

class CloudMessagingListenerObserver : DefaultLifecycleObserver {
    /**
     * Must be assigned before onDestroy runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var listener: TokenListener

    override fun onDestroy(owner: LifecycleOwner) {
        AdEventNotifier.listeners.remove(listener)
    }
}
