package app.action

import android.os.Build

/** The device name sent with a result report: maker and model, the model alone when it already names the maker. */
object DeviceInfo {
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
    }
}
