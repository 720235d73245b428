/*
 * Reports network state from the system connectivity broadcast. The filter matches only
 * CONNECTIVITY_ACTION. Each such broadcast re-reads the state from the connectivity manager and
 * passes it to notifyState, while getNetworkState gives the same reading on demand.
 */
package network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.common.AppLogger
import app.network.RequestHandler

class ConnectivityMonitor(
    context: Context,
    handler: RequestHandler
) : BroadcastStateTracker(context, handler) {

    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun getNetworkState(): Any? {
        return NetworkUtil.getNetworkState(connectivityManager)
    }

    override fun createIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    override fun onBroadcastReceived(intent: Intent) {
        // Any intent with a different action is ignored.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            AppLogger.logger().log(NetworkUtil.TAG, "Network broadcast received")
            notifyState(NetworkUtil.getNetworkState(connectivityManager))
        }
    }
}
