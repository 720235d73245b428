package permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * A runtime permission request made for an activity or a fragment. The callers' first argument is
 * the mask of the settings they leave at their defaults; they set the host and the callbacks after
 * construction. onResult and onGranted hear whether every permission was granted; onDenied runs
 * when some permission was refused, onCancel when the request could not be made at all.
 */
class PermissionRequest @JvmOverloads constructor(defaults: Int = 0, val explainDenial: Boolean = true) {
    @JvmField var activity: FragmentActivity? = null
    @JvmField var fragment: Fragment? = null
    @JvmField var onResult: ((Boolean) -> Any?)? = null
    @JvmField var onGranted: ((Boolean) -> Any?)? = null
    @JvmField var onDenied: (() -> Any?)? = null
    @JvmField var onCancel: (() -> Any?)? = null

    /** Asks for the notification permission, which needs asking only from Android 13 on. */
    fun request() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            request(listOf(Manifest.permission.POST_NOTIFICATIONS))
        } else {
            deliver(true)
        }
    }

    fun request(permissions: Array<String>) = request(permissions.toList())

    fun request(permissions: List<String>) {
        val host = activity ?: fragment?.activity
        if (host == null) {
            onCancel?.invoke()
            return
        }
        if (permissions.all { ContextCompat.checkSelfPermission(host, it) == PackageManager.PERMISSION_GRANTED }) {
            deliver(true)
            return
        }
        val manager = fragment?.takeIf { it.isAdded }?.childFragmentManager ?: host.supportFragmentManager
        if (manager.isStateSaved) {
            onCancel?.invoke()
            return
        }
        val asker = PermissionFragment()
        asker.permissions = permissions.toTypedArray()
        asker.request = this
        manager.beginTransaction().add(asker, PermissionFragment.TAG).commitNowAllowingStateLoss()
    }

    internal fun deliver(granted: Boolean) {
        onResult?.invoke(granted)
        onGranted?.invoke(granted)
        if (!granted) {
            onDenied?.invoke()
        }
    }

    /** A fragment without a view that asks for the permissions once and then removes itself. */
    class PermissionFragment : Fragment() {
        var permissions: Array<String> = emptyArray()
        var request: PermissionRequest? = null
        private var launcher: ActivityResultLauncher<Array<String>>? = null
        private var asked = false

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
                val pending = request
                request = null
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                pending?.deliver(results.isNotEmpty() && results.values.all { it })
            }
            // A fragment recreated without its request has nobody to answer.
            if (request == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }

        override fun onStart() {
            super.onStart()
            // Asked once, when the fragment has started and the launcher may run.
            if (request != null && !asked) {
                asked = true
                launcher?.launch(permissions)
            }
        }

        companion object {
            const val TAG = "permission_request"
        }
    }
}
