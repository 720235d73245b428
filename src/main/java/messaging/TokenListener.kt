package messaging

import com.google.firebase.messaging.RemoteMessage

/**
 * Receives the cloud messages and the token refreshes that the messaging service gets.
 */
interface TokenListener {
    fun onMessageReceived(message: RemoteMessage)

    fun onTokenRefreshed(token: String)
}
