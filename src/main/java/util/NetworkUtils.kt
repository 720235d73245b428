package util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import appcontext.AppContextHolder

/** Whether the device has a network that reaches the internet. */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The same check with the application context. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean = isNetworkAvailable(AppContextHolder.getContext())
}
