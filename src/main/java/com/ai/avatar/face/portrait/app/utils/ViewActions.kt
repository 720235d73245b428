package com.ai.avatar.face.portrait.app.utils

import android.view.View

/** Turns a toolbar action on or off: an off action takes no clicks and is shown dimmed. */
fun View.setActionEnabled(enabled: Boolean) {
    isEnabled = enabled
    isClickable = enabled
    alpha = if (enabled) 1f else 0.5f
}
