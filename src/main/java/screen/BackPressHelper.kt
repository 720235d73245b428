package screen

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/** Routes the system back press of a screen to its own handler. */
object BackPressHelper {

    /**
     * The callback is switched off while [onBack] runs, so a handler that forwards the press to
     * the dispatcher (to leave the screen) is not called again by it.
     */
    @JvmStatic
    fun register(onBack: () -> Unit, activity: ComponentActivity) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                isEnabled = false
                try {
                    onBack()
                } finally {
                    isEnabled = true
                }
            }
        })
    }
}
