package compat

import androidx.appcompat.view.menu.MenuBuilder

/** One panel of an [AppDelegate]: its feature id and the menu it shows. */
class PanelState(@JvmField val featureId: Int) {
    @JvmField var menu: MenuBuilder? = null
}
