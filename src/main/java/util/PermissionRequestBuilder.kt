package util

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions from a screen that is already running and hands [onResult] whether
 * all of them are held. A refusal after which the system will not ask again makes the next storage
 * request open the app's settings page (StoragePermissionUtils).
 */
class PermissionRequestBuilder(
    private val activity: ComponentActivity,
    private val onResult: (Boolean) -> Unit,
) {

    fun request(permissions: List<String>) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onResult(true)
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registered without a lifecycle, since the screen is started; dropped after its answer.
        launcher = activity.activityResultRegistry.register(
            "permission_request_" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            launcher.unregister()
            val granted = permissions.all { result[it] == true }
            if (!granted && permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
                StoragePermissionUtils.setShouldOpenSettings(true)
            }
            onResult(granted)
        }
        launcher.launch(permissions.toTypedArray())
    }
}
