package com.ai.avatar.face.portrait.app.utils

/**
 * What a dialog's owner does once the user has answered it (the rate-us dialog's "no"); the
 * dialog is closed before [onAction] runs.
 */
fun interface DialogCallback {
    fun onAction()
}
