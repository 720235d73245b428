package com.ai.avatar.face.portrait.app.utils

import android.content.Context

/** Settles the code that a failed task reports. */
object TaskErrorHandler {

    /**
     * A generic failure (-103) while the device has no network counts as no network (-102). A code
     * of 0 says nothing, so fallback stands for it. Every other code stands as it is.
     */
    @JvmStatic
    fun resolve(context: Context, code: Int, fallback: Int): Int {
        val known = if (code == 0) fallback else code
        if (known == -103 && !com.bumptech.glide.o05v.c(context)) {
            return -102
        }
        return known
    }
}
