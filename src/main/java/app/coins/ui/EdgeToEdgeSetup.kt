/*
 * Forces the status bar of the activity that hosts the given view to show light icons by turning
 * off light status-bar appearance. It runs as a no-argument function returning Unit, and both
 * variant branches do the same thing.
 */
package app.coins.ui

import androidx.core.view.WindowInsetsControllerCompat
import android.app.Activity
import android.os.Build
import android.view.View

class EdgeToEdgeSetup(@JvmField val variant: Int, @JvmField val view: View) : Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                // Casting the view's context to Activity throws ClassCastException when the view's
                // context is not an Activity.
                val window = (view.context as Activity).window
                val sdk = Build.VERSION.SDK_INT
                // Controller implementation depends on the API level
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false
            }
            else -> {
                val window = (view.context as Activity).window
                val sdk = Build.VERSION.SDK_INT
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = false
            }
        }
        return Unit
    }
}
