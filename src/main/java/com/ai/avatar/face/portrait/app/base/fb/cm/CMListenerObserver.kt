/*
 * Removes a listener from the registry's shared listeners collection when the observed lifecycle
 * owner is destroyed; listener must be assigned before that happens.
 */
package com.ai.avatar.face.portrait.app.base.fb.cm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import messaging.AdEventNotifier as CMListenerRegistry
import messaging.TokenListener as CMListener

class CMListenerObserver : DefaultLifecycleObserver {
    lateinit var listener: CMListener

    override fun onDestroy(owner: LifecycleOwner) {
        CMListenerRegistry.listeners.remove(listener)
    }
}
