package logging

import android.util.Log

/**
 * Debug log of the billing lifecycle observers.
 */
object Logger {
    private const val TAG = "Billing"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
