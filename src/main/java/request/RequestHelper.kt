package request

import androidx.activity.ComponentActivity
import util.PermissionRequestBuilder

/**
 * A runtime permission request set up field by field: the screen, what to do with the answer
 * ([onResult] gets whether all were granted) and what to do on a refusal ([onDenied]).
 * [kind] names the permission group the caller asks for (3: storage).
 */
class RequestHelper(val kind: Int) {
    var activity: ComponentActivity? = null
    var onResult: ((Boolean) -> Unit)? = null
    var onDenied: (() -> Unit)? = null

    /** Asks for the permissions; without a screen nothing is asked. */
    fun request(permissions: List<String>) {
        val host = activity ?: return
        PermissionRequestBuilder(host) { granted ->
            onResult?.invoke(granted)
            if (!granted) onDenied?.invoke()
        }.request(permissions)
    }
}
