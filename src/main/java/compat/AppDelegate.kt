package compat

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/**
 * The window delegate that TaggedWrapper's menu callbacks act on: its window, its panels, and
 * closing a panel.
 */
abstract class AppDelegate {
    lateinit var window: Window
    @JvmField var hasActionBar: Boolean = false
    @JvmField var destroyed: Boolean = false
    @JvmField var panels: Array<PanelState?>? = null

    abstract fun onPanelClosed(featureId: Int, panel: PanelState?, menu: MenuBuilder?)

    abstract fun closePanel(panel: PanelState, allMenusAreClosing: Boolean)
}
