/*
 * Relays Firebase Cloud Messaging callbacks to each listener registered in AdEventNotifier, and
 * does nothing when no listeners are registered.
 */
package com.evroria.air.firebase.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import messaging.AdEventNotifier
import kotlinx.coroutines.launch

class AirFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        if (AdEventNotifier.listeners.isNotEmpty()) {
            // Messages reach listeners inside a coroutine on AdEventNotifier.scope, while new
            // tokens below are passed to listeners directly on the calling thread.
            AdEventNotifier.scope.launch {
                AdEventNotifier.listeners.forEach { it.onMessageReceived(message) }
            }
        }
    }

    override fun onNewToken(token: String) {
        if (AdEventNotifier.listeners.isNotEmpty()) {
            AdEventNotifier.listeners.forEach { it.onTokenRefreshed(token) }
        }
    }
}
